/*
 * Turns a text view into a tap-to-record control: the first call to clickButton shows a dialog,
 * starts the supplied Stopwatch and launches a background thread that adds 0.1 to recodeTime every
 * 100 ms and posts to recordHandler. The handler copies the recorder's elapsed value into the
 * voice line and, in the last ten seconds, swaps it for a countdown. A second click, a dialog
 * cancel or reaching 60 seconds all go through dismissDialog, which uses isCanceled and recodeTime
 * to either clear the recording or report it to the RecordListener, then resets the shared state
 * that ends the timer loop.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import app.settings.ActivityFinder;
import app.ui.listener.Stopwatch;
import app.core.base.settings.databinding.DialogNewRecordBinding;
import app.core.base.settings.databinding.ToastWarnBinding;
import app.theme.ThemeManager;
import app.util.DimensionUtils;
import app.util.NetworkUtil;

import com.alrelio.lyracss.basecomponent.R;
import com.carlos.voiceline.mylibrary.VoiceLineView;

/**
 * Class:RecordRippleTextView
 * Description:click to record, shows a dialog with voice level and remaining time
 */

public class RecordRippleTextView extends AppCompatTextView {

    /**
     * Values of recordState; the timer loop keeps running only while it equals RECORD_ON.
     */
    public static final int RECORD_ON =1;

    public static final int RECORD_OFF = 0;

    /**
     * Both are in seconds and compared against recodeTime; setDialogTime uses a literal 60 rather
     * than MAX_RECORD_TIME.
     */
    public static final int MIN_RECORD_TIME = 1;
    public static final int MAX_RECORD_TIME = 60;

    public Context mContext;

    public interface RecordListener{
        void onRecordStart();
        void onRecordFinish(String label,float recodeTime);
    }

    /**
     * Written by clickButton and dismissDialog on the UI side and read by the timer thread's loop
     * condition.
     */
    public int recordState = 0;
    public float recodeTime = 0.0f;
    public double voiceValue = 0.0;
    /**
     * While true the timer stops posting updates and dismissDialog discards the take;
     * dismissDialog always leaves it true and clickButton sets it back to false.
     */
    public boolean isCanceled = false;
    public TextView dialogTextTime;
    public VoiceLineView voiceLineView;

    public Dialog mRecordDialog;
    public Stopwatch mAudioRecorder;
    public Thread mRecordThread;
    public RecordListener listener;

    //time record
    public Runnable recordThread = new Runnable() {

        @Override
        public void run() {
            recodeTime = 0.0f;
            // Only dismissDialog setting RECORD_OFF ends this loop; its interrupt just cuts the
            // sleep short, the exception is caught and the condition is checked again.
            while (recordState == RECORD_ON) {
                try {
                    Thread.sleep(100);
                    // Ten ticks make roughly one second, so recodeTime counts seconds in 0.1
                    // steps.
                    recodeTime += 0.1;
                    if (!isCanceled) {
                        recordHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public float downY;
    @SuppressLint("HandlerLeak")
    public Handler recordHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (mAudioRecorder != null){
                voiceValue = mAudioRecorder.getElapsed();
            }
            setDialogImage();
            setDialogTime();
        }
    };

    public RecordRippleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordRippleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RecordRippleTextView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(mContext, R.style.Dialogstyle);
            DialogNewRecordBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_new_record,null,false);
            // Dialog content is 240 dp wide, converted to pixels, with wrapping height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    DimensionUtils.dpToPx(mContext,240.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
            mRecordDialog.setContentView(dialogBinding.getRoot(), params);
            dialogBinding.setThemeManager(ThemeManager.Companion.getInstance());
            dialogBinding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(context));
            voiceLineView = mRecordDialog.findViewById(R.id.voiceLine);
            dialogTextTime = mRecordDialog.findViewById(R.id.record_dialog_time);
            // Back or an outside touch (enabled in showVoiceDialog) ends up in dismissDialog;
            // since isCanceled is false during a normal recording, a cancel still reports the
            // take.
            mRecordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissDialog();
                }
            });
        }
    }

    private void setDialogImage() {
        voiceLineView.setVolume((int) voiceValue);
    }

    // 设置计时
    private void setDialogTime() {
        // 剩余录制时间少于10秒时，显示倒计时
        if (recodeTime < 60.0f && recodeTime >= 50.0f) {
            if (mRecordDialog.isShowing()) {
                showVoiceDialog(2);
            }
        }

        // 录制时间达到60秒时结束录制
        if (recodeTime >= 60.0f) {
            if (mRecordDialog.isShowing()) {
                dismissDialog();
                isCanceled = true;
            }
        }
    }

    // 显示语音对话框
    private void showVoiceDialog(int flag) {
        switch (flag){
            case 0: // voice recording
            default:
                voiceLineView.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);

                break;
            case 1:
                dialogTextTime.setVisibility(View.GONE);

                break;
            case 2: // show remaining time
                voiceLineView.setVisibility(View.GONE);
                dialogTextTime.setVisibility(View.VISIBLE);
                // Rounds the remaining time up, e.g. recodeTime 52.3 gives (int)7.7 + 1 = 8, and
                // 59.95 gives 1.
                int timeToFinish = (int)(RecordRippleTextView.MAX_RECORD_TIME - recodeTime) + 1;
                dialogTextTime.setText("" + timeToFinish);

                break;
        }

        // Shows the dialog only on the first call; later countdown calls just update the views.
        if (mRecordDialog != null && !mRecordDialog.isShowing()){
            mRecordDialog.show();
            mRecordDialog.setCancelable(true);
            mRecordDialog.setCanceledOnTouchOutside(true);
        }
    }

    // 振幅值按比例缩小（除以30）
    private double amplitudeToDB(double voiceValue) {

        // Scales linearly, e.g. 900 becomes 30.
        voiceValue = voiceValue/30;
        return voiceValue;
    }

    //enable click record
    public void clickButton(){
        //touched ,show recordLayout
        if (!mRecordDialog.isShowing()) {
            isCanceled = false;
            // Prevents a second timer thread while one recording is already active.
            if (recordState != RECORD_ON) {
                if (listener != null){
                    listener.onRecordStart();
                }
                showVoiceDialog(0);
                // Set before the thread starts so its loop condition is true on the first check;
                // reversing the order could let the thread exit at once.
                recordState = RECORD_ON;
                // 启动时间记录线程开始计时
                callRecordTimeThread();
                // 重置并启动录音器
                if (mAudioRecorder != null) {
                    mAudioRecorder.reset();
                    mAudioRecorder.start();
                }
            }
        } else {
            // 录音中再次点击则结束录音
            if (recordState == RECORD_ON) {
                // A click while the dialog is showing ends the recording and reports or discards
                // it.
                dismissDialog();
            }
        }
    }

    private void callRecordTimeThread(){
        // A new thread is made for every recording, reusing the same Runnable.
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    public void dismissDialog(){
        if (mRecordDialog.isShowing()){
            try {
                mRecordDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mAudioRecorder != null) {
            mAudioRecorder.stop();
        }

        if (mRecordThread != null){
            // Wakes the timer from its sleep; it stops only after recordState becomes RECORD_OFF
            // below.
            mRecordThread.interrupt();
        }
        voiceValue = 0.0;
        if (isCanceled){
            if (mAudioRecorder != null) {
                mAudioRecorder.clear();
            }
        }else{
            // The thread is usually still alive here because recordState is switched off only at
            // the end of this method; stopping at 0.7 s shows the short-recording warning and
            // clears the take.
            if (mRecordThread != null && mRecordThread.isAlive()){
                if (recodeTime < MIN_RECORD_TIME) {
                    showWarnToast(R.string.tips_recordtime_length_short);
                    if (mAudioRecorder != null) {
                        mAudioRecorder.clear();
                    }
                }else{
                    if (listener != null && mAudioRecorder != null ) {
                        listener.onRecordFinish(mAudioRecorder.getLabel(), recodeTime);
                    }
                }
            }else{
                // Reached when there is no live timer thread; the take is reported without the
                // minimum-length check.
                if (listener != null && mAudioRecorder != null) {
                    listener.onRecordFinish(mAudioRecorder.getLabel(), recodeTime);
                }
            }
        }
        // Resetting recordState here is what lets the timer loop exit.
        isCanceled = true;
        recodeTime = 0.0f;
        recordState = RECORD_OFF;
    }

    public void showWarnToast(int tips){
        Toast toast = new Toast(mContext);
        ToastWarnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.toast_warn,null,false);
        // The toast view is a fixed 200 by 200 dp square.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                DimensionUtils.dpToPx(mContext,200.0f), DimensionUtils.dpToPx(mContext,200.0f));
        View view = binding.getRoot();
        view.setLayoutParams(params);
        // When the network is unavailable the network-down message replaces the requested tip.
        if( !(new NetworkUtil().isNetworkAvailable()) ) {
            TextView tipsView = view.findViewById(R.id.tips);
            tipsView.setText(R.string.tips_recordtime_network_down);
        }else{
            TextView tipsView = view.findViewById(R.id.tips);
            tipsView.setText(tips);
        }
        toast.setView(view);
        binding.setThemeManager(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(mContext));
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public Dialog getmRecordDialog() {
        return mRecordDialog;
    }

    public void setmRecordDialog(Dialog mRecordDialog) {
        this.mRecordDialog = mRecordDialog;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public void setRecordListener(RecordListener listener){
        this.listener = listener;
    }

    public void setAudioRecord(Stopwatch recorder){
        // Passing null stops the current recorder before dropping it; passing a new recorder
        // replaces the old one without stopping it.
        if (recorder == null && mAudioRecorder != null){
            mAudioRecorder.stop();
        }
        mAudioRecorder = recorder;
    }
}
