/*
 * Turns a button into a tap-to-toggle voice recorder. clickButton shows a dialog, starts any
 * Stopwatch from setAudioRecord, and starts a thread that ticks every 100 ms. Each tick posts to
 * recordHandler, which copies getElapsed into voiceValue and passes it to a VoiceLineView as the
 * volume. In the last ten seconds it replaces that line with a countdown. dismissDialog ends every
 * take, stopping recorder and thread and then reporting to the RecordListener or discarding. After
 * any dismiss, isCanceled stays true until the next clickButton, and setmRecordDialog can swap the
 * dialog.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import app.settings.ActivityFinder;
import com.alrelio.lyracss.basecomponent.R;
import app.core.base.settings.databinding.DialogNewRecordBinding;
import app.core.base.settings.databinding.ToastWarnBinding;
import app.ui.listener.Stopwatch;
import app.theme.ThemeManager;
import app.util.DimensionUtils;
import app.util.NetworkUtil;
import com.carlos.voiceline.mylibrary.VoiceLineView;

public class RecordRippleButton extends AppCompatButton {

    /**
     * RECORD_ON while a take runs. The tick thread loops only while it holds, and dismissDialog
     * returns it to RECORD_OFF last.
     */
    public int recordState = RECORD_OFF;
    public static final int RECORD_OFF = 0;
    public static final int RECORD_ON = 1;
    /**
     * Seconds of the current take, raised 0.1 per tick on the background thread and read on the
     * handler's thread.
     */
    public float recodeTime = 0.0f;
    public static final int MIN_RECORD_TIME = 1;
    public static final int MAX_RECORD_TIME = 60;
    /**
     * Latest getElapsed value, zeroed on dismiss.
     */
    public double voiceValue = 0.0;
    public Thread mRecordThread;
    public Context mContext;
    public TextView dialogTextTime;
    public Stopwatch mAudioRecorder;
    public Dialog mRecordDialog;
    public RecordListener listener;
    public float downY;
    /**
     * Suppresses tick posts and makes dismissDialog clear rather than report. dismissDialog leaves
     * it true, so only clickButton clears it for the next take.
     */
    public boolean isCanceled = false;
    /**
     * Found in init's dialog; setDialogImage feeds it, and showVoiceDialog hides it for the
     * countdown.
     */
    public VoiceLineView voiceLineView;


    public RecordRippleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RecordRippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordRippleButton(Context context) {
        super(context);
        init(context);
    }

    /** 录音线程 **/
    public Runnable recordThread = new Runnable() {

        @Override
        public void run() {
            // Zeroes the count per take and sleeps 100 ms per pass. An interrupt only wakes the
            // sleep, and the loop stops once recordState leaves RECORD_ON.
            recodeTime = 0.0f;
            while (recordState == RECORD_ON) {
                try {
                    Thread.sleep(100);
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

    /** 录音Handler **/
    @SuppressLint("HandlerLeak")
    public Handler recordHandler = new Handler() {
        // No-argument Handler, so messages are handled on the looper of the thread that built the
        // button rather than on the tick thread.
        @Override
        public void handleMessage(Message msg) {
            if (mAudioRecorder != null) {
                voiceValue = mAudioRecorder.getElapsed();
            }
            setDialogImage();
            setDialogTime();
        }
    };

    /**
     * 开启录音计时线程
     */
    private void callRecordTimeThread() {
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    private void init(Context context) {
        mContext = context;
        if (mRecordDialog == null) {
            // Built once per button; voiceLineView and dialogTextTime come from this dialog's
            // content.
            mRecordDialog = new Dialog(mContext, R.style.Dialogstyle);
            DialogNewRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_record, null, false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DimensionUtils.dpToPx(context,240),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mRecordDialog.setContentView(binding.getRoot(), layoutParams);
            binding.setThemeManager(ThemeManager.Companion.getInstance());
            binding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(mContext));
            voiceLineView = (VoiceLineView) mRecordDialog.findViewById(R.id.voiceLine);
            dialogTextTime = (TextView)mRecordDialog.findViewById(R.id.record_dialog_time);
            // Back or outside-touch cancel ends the take through dismissDialog.
            mRecordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * 根据音量值来设置录音时的音量动画
     **/
    private void setDialogImage() {
        // The cast truncates, so 37.9 is passed as 37.
        voiceLineView.setVolume((int) voiceValue);
    }

    private double amplitudeToDB(double value){
        return value / 30.0;
    }

    /**
     * 剩余录音时间
     */
    private void setDialogTime(){
        // Between 50 and just under 60 seconds, each tick refreshes the countdown while the dialog
        // is visible.
        if ((recodeTime < MAX_RECORD_TIME)&&(recodeTime >= (MAX_RECORD_TIME - 10))) {
            if (mRecordDialog.isShowing()) {
                showVoiceDialog(2);
            }
        }
        // At 60 seconds dismissDialog finishes the take, reporting it unless isCanceled was
        // already set.
        if (recodeTime >= MAX_RECORD_TIME) {
            if (mRecordDialog.isShowing()) {
                dismissDialog();
                isCanceled = true;
            }
        }
    }

    /**
     * 显示录音的Dialog
     * @param state：根据state的不同显示不同的录音状态
     */
    private void showVoiceDialog(int state) {
        // State 2 hides the voice line for the countdown, and only the default case shows it
        // again, so clickButton's state 0 restores it. State 1 hides just the countdown.
        switch (state) {
            case 1:
                dialogTextTime.setVisibility(View.GONE);
                break;
            case 2:
                voiceLineView.setVisibility(View.GONE);
                dialogTextTime.setVisibility(View.VISIBLE);
                // Whole seconds left after adding one: recodeTime 55.0 shows 6, and 59.5 shows 1.
                dialogTextTime.setText(""+ ( (int)(MAX_RECORD_TIME - recodeTime +1)));
                break;

            default:
                voiceLineView.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                break;
        }
        if (mRecordDialog != null && !mRecordDialog.isShowing()) {
            mRecordDialog.show();
            mRecordDialog.setCancelable(true);
            mRecordDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * 当手指触摸按钮的时候
     */
    public void clickButton() {

        // A hidden dialog starts a take, and a showing dialog with recordState ON ends it. Hidden
        // with state ON only clears isCanceled.
        if (!mRecordDialog.isShowing()) {
            isCanceled = false;
            if (recordState != RECORD_ON) {
                if(listener != null)
                listener.onRecordStart();
                showVoiceDialog(0);
                recordState = RECORD_ON;
                callRecordTimeThread();
                if (mAudioRecorder != null) {
                    mAudioRecorder.reset();
                    mAudioRecorder.start();
                }

            }
        } else {
            if (recordState == RECORD_ON) {
                dismissDialog();
            }
        }
    }

    /**
     * 获取被包裹的dialog
     */
    public Dialog getmRecordDialog() {
        return mRecordDialog;
    }

    /**
     * 是否取消录音了
     */
    public boolean isCanceled(){
        return isCanceled;
    }

    /**
     * 设置是否取消录音
     */
    public void setCanceled(boolean canceled){
        isCanceled = canceled;
    }

    /**
     * 供外部调用的录音设置
     */
    public void setAudioRecord(Stopwatch audioRecord){
        // Null stops the current recorder before it is dropped; a non-null one replaces it without
        // stopping the old.
        if (audioRecord == null && mAudioRecorder != null){
            mAudioRecorder.stop();
        }
        mAudioRecorder = audioRecord;
    }

    public void dismissDialog(){
        // Errors from dismiss are printed, so the stop steps below still run.
        if (mRecordDialog.isShowing()){
            try {
                mRecordDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (mAudioRecorder != null) {
            mAudioRecorder.stop();
        }
        if (mRecordThread != null) {
            mRecordThread.interrupt();
        }
        voiceValue = 0;
        // Discard if canceled. Otherwise, with the tick thread alive, a take under one second is
        // cleared with a warning toast, and longer ones go to onRecordFinish with getLabel and
        // recodeTime. If the thread has ended, the length check is skipped. Reporting needs both
        // listener and recorder.
        if (isCanceled){
            if (mAudioRecorder != null) {
                mAudioRecorder.clear();
            }
        }else{
            if (mRecordThread != null && mRecordThread.isAlive()){

                if (recodeTime < MIN_RECORD_TIME) {
                    showWarnToast(R.string.tips_recordtime_length_short);
                    if (mAudioRecorder != null) {
                        mAudioRecorder.clear();
                    }
                } else {
                    if (listener != null && mAudioRecorder != null) {
                        listener.onRecordFinish(mAudioRecorder.getLabel(), recodeTime);
                    }
                }

            }else {
                if (listener != null && mAudioRecorder != null) {
                    listener.onRecordFinish(mAudioRecorder.getLabel(), recodeTime);
                }
            }
        }
        // Leaves isCanceled true, so a second call before the next clickButton takes the discard
        // branch and reports nothing.
        isCanceled = true;
        recodeTime = 0.0f;
        recordState = RECORD_OFF;
    }

    /**
     * 自定义的Toast警告框
     */
    public void showWarnToast(int resId) {
        // Centered 200 by 200 dp custom toast. When the network is unavailable, the network-down
        // tip is shown instead of resId.
        Toast mToast = new Toast(mContext);
        ToastWarnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.toast_warn, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DimensionUtils.dpToPx(mContext,200),
                DimensionUtils.dpToPx(mContext,200));
        View view = binding.getRoot();

        view.setLayoutParams(layoutParams);
        if (!new NetworkUtil().isNetworkAvailable()) {
            ((TextView) view.findViewById(R.id.tips)).setText(R.string.tips_recordtime_network_down);
        } else {
            ((TextView) view.findViewById(R.id.tips)).setText(resId);
        }
        mToast.setView(view);
        binding.setThemeManager(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(mContext));
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * 录音监听回调事件
     */
    public void setRecordListener(RecordListener listener){
        this.listener = listener;
    }

    public interface RecordListener {
        public void onRecordStart();
        /**
         * 回调函数
         * @param filePath 音频文件路径
         * @param recordTime 录音时长
         */
        public void onRecordFinish(String filePath, float recordTime);
    }

    /**
     * Replaces the dialog that clickButton, showVoiceDialog and dismissDialog test and show.
     * voiceLineView, dialogTextTime and the cancel listener still come from the dialog built in
     * init.
     */
    public void setmRecordDialog(Dialog mRecordDialog) {
        this.mRecordDialog = mRecordDialog;
    }
}
