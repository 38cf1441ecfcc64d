/*
 * Keeps app-wide voice and vibration switches, speaks calculator output through the offline speech
 * engine, and offers display helpers: a fullscreen text dialog, a formal-character money reading
 * and a clipboard copy. The single shared instance holds both switches as LiveData and writes each
 * change to the APP_PREFERENCES store under canVoice or canVibra. The speech play mode is also
 * shared state: setPlayMode chooses it, and speak reads it and may change it.
 */
package app.calc.state

import androidx.lifecycle.MutableLiveData
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.PreferenceHelper
import app.util.ToastHelper
import java.math.BigDecimal
import java.math.RoundingMode
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.math.convertor.Num2Voice
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine

class SpeechController private constructor() {
    companion object {
        val instance = SpeechController()
    }

    /**
     * Both flags start true until a setter runs; the setters do not read stored preferences.
     */
    val voiceState: MutableLiveData<Boolean> = MutableLiveData(true)
    val vibrateState: MutableLiveData<Boolean> = MutableLiveData(true)

    fun getKeyVoice() = voiceState

    fun getKeyVibra() = vibrateState

    private var playMode = UcsOfflineEngine.PLAY_MODE.SPARE

    /**
     * Each digit is paired by index with the sound name in digitSounds, so "五" at index 5 maps to
     * "e5".
     */
    val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    private val digitSounds = arrayOf("e0", "e1", "e2", "e3", "e4", "e5", "e6", "e7", "e8", "e9")

    // 语音导读
    fun setVoiceEnabled(enabled: Boolean) {
        // postValue can be called from any thread and is applied later on the main thread. The
        // update variant uses setValue, which must run on the main thread and applies at once.
        voiceState.postValue(enabled)

        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
            .putBoolean("canVoice", enabled)
    }

    // 按过按键震动
    fun setVibrateEnabled(enabled: Boolean) {
        vibrateState.setValue(enabled)

        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
            .putBoolean("canVibra", enabled)
    }

    fun updateVoiceEnabled(enabled: Boolean) {
        voiceState.setValue(enabled)

        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
            .putBoolean("canVoice", enabled)
    }

    fun updateVibrateEnabled(enabled: Boolean) {
        vibrateState.postValue(enabled)

        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
            .putBoolean("canVibra", enabled)
    }


     fun setPlayMode(state: UcsOfflineEngine.PLAY_MODE) {
        playMode = state
    }

    fun speak(res: String, useSound: Boolean) {
        // Only the first call after the mode is set to SPARE stops the speech in progress. The
        // mode then becomes QUEUED, so later calls do not interrupt.
        if (playMode == UcsOfflineEngine.PLAY_MODE.SPARE) {
            UcsOfflineEngine.getInstance().stop()
            playMode = UcsOfflineEngine.PLAY_MODE.QUEUED
        }
        if (useSound) {
            UcsOfflineEngine.getInstance().playSound(res)
        } else {
            val text = res.replace("等于", "")
            // "1加2" has no 等于 to strip and is longer than one character, so it is read with the
            // first option set.
            if (text.length > 1) {
                UcsOfflineEngine.getInstance().setOption(50, 65, 90)
                UcsOfflineEngine.getInstance().play(res)
            } else if (text == res) {
                // 单字
                UcsOfflineEngine.getInstance().setOption(50, 20, 90)
                UcsOfflineEngine.getInstance().play(res)

            } else {
                // Reached only when 等于 was stripped and at most one character is left. "等于五"
                // leaves "五", which plays "e5". A bare "等于" leaves an empty string, which gets
                // index -1 and is read as text.
                val index = chineseDigits.indexOf(text)
                if (index == -1) {
                    UcsOfflineEngine.getInstance().setOption(50, 20, 90)
                    UcsOfflineEngine.getInstance().play(res)
                } else {
                    // 整形数字
                    val roomName = digitSounds[index]
                    UcsOfflineEngine.getInstance().playSound(roomName)
                }

            }
        }
    }


    /**
     * 全屏显示大屏
     */
    fun showUpperDialog(
        context: Context,
        string: String,
        listener: View.OnLongClickListener
    ): Dialog {
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        val view = LayoutInflater.from(context).inflate(R.layout.rl_translatetoupper, null)
        val rl: ViewGroup = view as ViewGroup
        dialog.setContentView(rl)
        (rl.findViewById<View>(R.id.tv_upper) as TextView).text = string
        // A tap anywhere on the root view closes the dialog.
        rl.setOnClickListener { dialog.dismiss() }
        (rl.findViewById<View>(R.id.tv_upper) as TextView).setOnLongClickListener(listener)
        dialog.setCancelable(true)
        dialog.show()
        (rl.findViewById<View>(R.id.tv_upper) as TextView).setOnLongClickListener(
            View.OnLongClickListener { view ->
                dialog.dismiss()
                listener.onLongClick(view)
            })
        return dialog
    }

    /** 大写: a number as written on a cheque, rounded to the fen (1234.5 -> 壹仟贰佰叁拾肆元伍角); null for no number. */
    fun toUpperAmount(text: String): String? {
        val number = text.replace(",", "")
        if (!isNumeric(number)) return null
        // Rounding happens before conversion, so 0.005 becomes 0.01 and a reading of fewer than
        // two decimals is never passed on.
        val reading = Num2Voice.convert(BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString()) ?: return null
        // Each character found in the first twelve-character string is swapped for the character
        // at the same position in the second. All other characters stay as they are.
        return reading.map { c -> "一二三四五六七八九十百千".indexOf(c).let { if (it < 0) c else "壹贰叁肆伍陆柒捌玖拾佰仟"[it] } }.joinToString("")
    }

    // 判断字符串是否是数字
    fun isNumeric(str: String): Boolean {
        // The string needs at least one digit, and a dot must be followed by digits. "1.", ".5"
        // and "1e3" are rejected, and so is an empty string.
        return Regex("^[-\\\\+]?[0-9]+(\\.[0-9]+)?$").matches(str)
    }

    /**
     * 复制到剪贴板
     * @param label 标签
     * @param content 内容
     * @param context 上下文
     */
    fun copyToClipboard(label: String, content: String, context: Context) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, content)
        // The new clip replaces whatever the clipboard held, and the toast is shown either way.
        clipboard.setPrimaryClip(clip)
        ToastHelper.showToast("复制成功", 0)
    }

}
