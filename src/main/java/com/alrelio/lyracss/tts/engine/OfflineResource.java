package com.alrelio.lyracss.tts.engine;

import android.content.Context;

import java.io.File;

/**
 * Paths of the offline synthesis models (speaker model and back-end model) in the app's files
 * directory, which UcsOfflineEngine hands to the synthesiser.
 */
public class OfflineResource {
    public final String modelFilename;
    public final String backFilename;

    public OfflineResource(Context context) {
        File dir = new File(context.getFilesDir(), "tts");
        // Creates the tts folder on first use and does nothing once it exists; its result is not
        // checked.
        dir.mkdirs();
        // Only the paths are built here; whether the model files exist is not checked.
        modelFilename = new File(dir, "frontend_model").getAbsolutePath();
        backFilename = new File(dir, "backend_model").getAbsolutePath();
    }

    public String getModelFilename() {
        return modelFilename;
    }

    public String getBackFilename() {
        return backFilename;
    }
}
