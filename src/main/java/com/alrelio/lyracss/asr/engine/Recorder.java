/*
 * Probes whether the microphone can be used by opening a short-lived AudioRecord with fixed
 * settings. isHasPermission only checks that recording starts, while isHasPermission2 also reads
 * one buffer of samples.
 */
package com.alrelio.lyracss.asr.engine;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 录音可用性检测
 */
public class Recorder {
    public static int audioSource = MediaRecorder.AudioSource.MIC;
    public static int sampleRateInHz = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO; //立体声
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT; //量化位数
    public static int bufferSizeInBytes = 0; //最小缓冲区的大小

    public static boolean isHasPermission(Context mContext) {
        try {
            // 检测麦克风录音权限
            bufferSizeInBytes = 0;
            bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                    channelConfig, audioFormat);

            AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz,
                    channelConfig, audioFormat, bufferSizeInBytes);
            audioRecord.startRecording();
            // 根据开始录音判断是否有录音权限
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return false;
            }
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            return true;
        } catch (IllegalStateException e1)
        {
            e1.printStackTrace();
            // Only IllegalStateException is treated as a denied microphone here.
            return false;
        } catch (Throwable t) {
            // Any other throwable returns true, so those failures count as usable.
            return true;
        }
    }

    /**
     * 通过实际读取录音数据检测麦克风是否可用
     */
    public static boolean isHasPermission2(Context mContext) {
        boolean canUseAudio = true;
        AudioRecord recorder = null;
        try {
            int sampleRate = 44100;

            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
            int bufferSize = AudioRecord.getMinBufferSize(sampleRate,
                    channelConfiguration, audioFormat);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                    channelConfiguration, audioFormat, bufferSize);

            recorder.startRecording();

            short[] audioData = new short[bufferSize];
            // Reads one buffer of bufferSize shorts; an error result or zero samples marks audio
            // as unusable.
            int i = recorder.read(audioData, 0, bufferSize);

            if (i == AudioRecord.ERROR_INVALID_OPERATION || i == 0) {
                canUseAudio = false;
            }
        } catch (Exception e) {
            canUseAudio = false;
        } finally {
            try {
                // Release runs in every case, and its errors are ignored, including when
                // construction failed and recorder is still null.
                recorder.release();
            } catch (Exception e) {
            }
        }

        return canUseAudio;
    }

    public static void platformAdjust(int type) {
    }
}
