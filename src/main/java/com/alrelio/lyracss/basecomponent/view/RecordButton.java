/*
 * Turns an image button into a tap-to-toggle voice recorder. The first clickButton shows a dialog,
 * starts any Stopwatch given through setAudioRecord, and launches a thread that ticks every 100
 * ms. Each tick posts to recordHandler, which copies the recorder's getElapsed value into
 * voiceValue, swaps the volume image and, in the last ten seconds, shows a countdown. A second
 * clickButton, a dialog cancel or reaching sixty seconds ends in dismissDialog. It stops the
 * recorder and thread, then either reports the take to the RecordListener or discards it. The
 * state fields are shared by the thread, the handler and the click path.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;

import app.settings.ActivityFinder;
import com.alrelio.lyracss.basecomponent.R;
import app.core.base.settings.databinding.DialogRecordBinding;
import app.core.base.settings.databinding.ToastWarnBinding;
import app.ui.listener.Stopwatch;
import app.theme.ThemeManager;
import app.util.DimensionUtils;
import app.util.NetworkUtil;

public class RecordButton extends AppCompatImageButton {

    /**
     * RECORD_ON while a take is running. The tick thread loops only while it holds, and
     * dismissDialog sets it back to RECORD_OFF as its last step.
     */
    public int recordState = RECORD_OFF;
    public static final int RECORD_OFF = 0;
    public static final int RECORD_ON = 1;
    /**
     * Seconds recorded so far, raised by 0.1 on each tick of the background thread and read on the
     * handler's thread.
     */
    public float recodeTime = 0.0f;
    public static final int MIN_RECORD_TIME = 1;
    public static final int MAX_RECORD_TIME = 60;
    /**
     * Latest getElapsed reading from mAudioRecorder, compared against the thresholds in
     * setDialogImage.
     */
    public double voiceValue = 0.0;
    public Thread mRecordThread;
    public Context mContext;
    public ImageView dialogImg;
    public TextView dialogTextView;
    public ImageView dialogImgSize;
    public TextView dialogTextTime;
    public Stopwatch mAudioRecorder;
    public Dialog mRecordDialog;
    public RecordListener listener;
    public float downY;
    /**
     * When true, ticks stop posting to the handler and dismissDialog clears the recorder instead
     * of reporting the take. clickButton resets it before a new take.
     */
    public boolean isCanceled = false;


    /**
     * Every constructor runs init, so the dialog and its child views exist before any other method
     * touches them.
     */
    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordButton(Context context) {
        super(context);
        init(context);
    }

    /** 录音线程 **/
    public Runnable recordThread = new Runnable() {

        @Override
        public void run() {
            // Restarts the count at zero for each take, then sleeps 100 ms per pass, so ten passes
            // make one second of recodeTime. An interrupt from dismissDialog only wakes the sleep;
            // the loop ends once recordState is no longer RECORD_ON.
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
        // Built with the no-argument Handler, so messages run on the looper of the thread that
        // created the button, not on the tick thread.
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
            // Built once per button; the views below are looked up in this dialog's content, so
            // showVoiceDialog and setDialogImage write into it.
            mRecordDialog = new Dialog(mContext, R.style.Dialogstyle);
            DialogRecordBinding d =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_record, null, false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DimensionUtils.dpToPx(context,200),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mRecordDialog.setContentView(d.getRoot(), layoutParams);
            d.setThemeManager(ThemeManager.Companion.getInstance());
            d.setLifecycleOwner(new ActivityFinder().findFragmentActivity(mContext));
            dialogImg = (ImageView) mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = (TextView) mRecordDialog.findViewById(R.id.record_dialog_txt);
            dialogImgSize = (ImageView) mRecordDialog.findViewById(R.id.record_dialog_img_size);
            dialogTextTime = (TextView)mRecordDialog.findViewById(R.id.record_dialog_time);
            // Canceling the dialog with back or an outside touch goes through dismissDialog, so
            // the take is finished or discarded just as on a second click.
            mRecordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * 根据分贝值来设置录音时的音量动画
     **/
    private void setDialogImage() {
        String message = "setDialogImage: voiceValue-->" + voiceValue;
        // Thresholds are amplitudeToDB of 1000 to 22000: 1000 gives about 33.3, 3000 gives 100,
        // 5000 about 166.7. For example, voiceValue 120 is above 100 and below 166.7, so
        // chat_volume_03 is chosen. Comparisons are strict, and when no branch matches, the image
        // set on an earlier tick stays.
        if (voiceValue < amplitudeToDB(1000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_01);
        } else if (voiceValue > amplitudeToDB(1000.0)
                && voiceValue < amplitudeToDB(3000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_02);
        } else if (voiceValue > amplitudeToDB(3000.0)
                && voiceValue < amplitudeToDB(5000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_03);
        } else if (voiceValue > amplitudeToDB(5000.0)
                && voiceValue < amplitudeToDB(7000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_04);
        } else if (voiceValue > amplitudeToDB(7000.0)
                && voiceValue < amplitudeToDB(9000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_05);
        } else if (voiceValue > amplitudeToDB(11000.0)
                && voiceValue < amplitudeToDB(13000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_06);
        } else if (voiceValue > amplitudeToDB(13000.0)
                && voiceValue < amplitudeToDB(15000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_07);
        } else if (voiceValue > amplitudeToDB(15000.0)
                && voiceValue < amplitudeToDB(17000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_08);
        } else if (voiceValue > amplitudeToDB(17000.0)
                && voiceValue < amplitudeToDB(19000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_09);
        } else if (voiceValue > amplitudeToDB(19000.0)
                && voiceValue < amplitudeToDB(20000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_10);
        } else if (voiceValue > amplitudeToDB(20000.0)
                && voiceValue < amplitudeToDB(22000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_11);
        } else if (voiceValue > amplitudeToDB(22000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_12);
        }
        dialogImgSize.requestLayout();
    }

    /**
     * Divides by 30; setDialogImage uses it to scale its thresholds.
     */
    private double amplitudeToDB(double value){
        return value / 30.0;
    }

    /**
     * 剩余录音时间
     */
    private void setDialogTime(){
        // From 50 up to just under 60 seconds, each tick refreshes the countdown, but only while
        // the dialog is visible.
        if ((recodeTime < MAX_RECORD_TIME)&&(recodeTime >= (MAX_RECORD_TIME - 10))) {
            if (mRecordDialog.isShowing()) {
                showVoiceDialog(2);
            }
        }
        // At 60 seconds dismissDialog finishes the take, reporting it unless isCanceled was
        // already set. Setting isCanceled afterwards keeps later ticks from posting until
        // clickButton clears it.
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
        // State 2 swaps the image for the countdown; 1 and any other value show the image and the
        // label.
        switch (state) {
            case 1:
                dialogImg.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                dialogTextView.setText("正在识别");
                break;

            case 2:
                dialogImg.setVisibility(View.GONE);
                dialogTextTime.setVisibility(View.VISIBLE);
                // Whole seconds left after adding one: recodeTime 50.0 shows 11, and 59.5 shows 1
                // because 60 − 59.5 + 1 = 1.5.
                dialogTextTime.setText(""+ ( (int)(MAX_RECORD_TIME - recodeTime +1)));
                break;

            default:
                dialogImg.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                dialogTextView.setText("正在识别");
                break;
        }
        dialogTextView.setTextSize(14);
        // Shows the dialog only if hidden; cancelable and outside-touch cancel are set after each
        // show.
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

        // Toggle keyed on dialog visibility: hidden starts a take, and showing ends it through
        // dismissDialog. A hidden dialog while recordState is still ON only clears isCanceled.
        if (!mRecordDialog.isShowing()) {
            isCanceled = false;
            if (recordState != RECORD_ON) {
                if(listener != null)
                listener.onRecordStart();
                showVoiceDialog(0);
                // Set before the tick thread starts, which loops only while the state is on.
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
        // Null stops the current recorder before dropping it; a non-null replacement is stored
        // without stopping the old one.
        if (audioRecord == null && mAudioRecorder != null){
            mAudioRecorder.stop();
        }
        mAudioRecorder = audioRecord;
    }

    public void dismissDialog(){
        // Dismiss errors are printed and ignored, so the recorder and thread are still stopped
        // below.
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
        // isCanceled discards the take. Otherwise, with the tick thread alive, a take under one
        // second is cleared with a warning toast, and longer ones are reported. A thread that has
        // ended skips the length check. Reporting needs both a listener and a recorder, and passes
        // getLabel with recodeTime.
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
        // Reset last; the state change also ends the tick loop on its next check.
        isCanceled = false;
        recodeTime = 0.0f;
        recordState = RECORD_OFF;
    }

    /**
     * 自定义的Toast警告框
     */
    public void showWarnToast(int resId) {
        // Custom-view toast, 200 by 200 dp, centered. Without a network, the network-down tip
        // replaces the text from resId.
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
        /**
         * Called in clickButton before the dialog appears and the timer starts.
         */
        public void onRecordStart();
        /**
         * 回调函数
         * @param filePath 音频文件路径
         * @param recordTime 录音时长
         */
        public void onRecordFinish(String filePath, float recordTime);
    }


}
