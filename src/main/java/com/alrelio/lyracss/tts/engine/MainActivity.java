/*
 * Declares public fields for a play button and a text input, while all three of its methods have
 * empty bodies.
 */
package com.alrelio.lyracss.tts.engine;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity{
    public Button play;
    public EditText content;

    public void onCreate(Bundle icicle) {
    }

    public static void platformAdjust(int SDK_VERSION){
    }

    public void permissionRequest(){
    }

}
