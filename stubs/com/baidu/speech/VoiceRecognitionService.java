// Stand-in for the Baidu speech SDK's recognition service, which no registry serves. It only
// names the service component BaiduSpeechEngine binds the platform SpeechRecognizer to; the
// recognition itself goes through android.speech.SpeechRecognizer.
package com.baidu.speech;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VoiceRecognitionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // No binder here, so nothing recognises speech; Baidu's service performs recognition.
        return null;
    }
}
