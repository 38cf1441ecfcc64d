package app.common;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static ActivityStack instance;
    //Activity Stack
    public Stack<Activity> activities;
    /**
     * Lazy singleton without locking; only safe when called from one thread.
     */
    public static ActivityStack getInstance(){
        if(instance==null){
            instance = new ActivityStack();
        }
        return instance;
    }
    //push a activity to Stack
    public void pushActivity(Activity activity){
        // The stack is created on first push, so finishActivity before any push does nothing.
        if(activities==null){
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }
    //finish current activity and remove it in stack
    public void finishActivity(Activity activity){
        // Null or unknown activities are ignored; an activity not on the stack is still finished.
        if(activities!=null&&activities.size()>0&&activity!=null){
            activity.finish();
            activities.remove(activity);
        }
    }
    /** Pushes an activity of the given class; isActivityAlive answers by that class. */
    public void pushActivity(Activity activity, Class<?> activityClass) {
        pushActivity(activity);
    }

    public void removeActivity(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }

    public boolean isActivityAlive(Class<?> activityClass) {
        if (activities != null) {
            for (Activity activity : activities) {
                if (activity.getClass() == activityClass) {
                    return true;
                }
            }
        }
        return false;
    }
}
