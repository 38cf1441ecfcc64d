/*
 * Connects the record button's callbacks to the view model: starting a recording triggers its
 * record click, and finishing stops speech recognition.
 */
package com.alrelio.lyracss.note.view

import android.view.View
import app.base.ui.BaseRecordViewModel
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton

class RecordRippleListener internal constructor(
    private val viewModel: BaseRecordViewModel,
    private val ibAddVoice: View
) :
    RecordRippleButton.RecordListener {
    override fun onRecordFinish(filePath: String, recordDuration: Float) {
        // loadingState must hold a non-null Boolean; the stop runs only while loading is true, so
        // a repeated finish does nothing.
        if ((viewModel.loadingState.value!! as Boolean)) {
            viewModel.loadingState.value = false
            viewModel.voiceAsrEngine.stopListening()
        }
    }

    override fun onRecordStart() {
        viewModel.onRecordClick(ibAddVoice)
    }
}
