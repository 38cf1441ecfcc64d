/*
 * Abstract base binding for the voicecalculator_frag layout. It exposes the history web view, the
 * speech progress view and three text views, and holds a ThemeManager and a
 * VoiceCalculatorViewModel. The inflate helpers inflate that layout and cast the result.
 * VoiceCalculatorBindingImpl supplies the two setters and the binding logic.
 */
package app.calc.databinding2;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.voice.calc.VoiceCalculatorViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.view.LollipopFixedWebView;
import com.alrelio.lyracss.caculator.R;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;

public abstract class VoiceCalculatorBinding extends ViewDataBinding {
    public final LollipopFixedWebView historylist;
    public final RecognitionProgressView progressView;
    public final TextView texttips;
    public final TextView tips;
    public final TextView voicestatus;
    public ThemeManager mViewModel;
    public VoiceCalculatorViewModel mVoiceModel;

    /**
     * Fields are assigned by position, not by parameter name: texttips gets resultText, tips gets
     * statusText and voicestatus gets tipsText. splitView is not stored.
     */
    public VoiceCalculatorBinding(Object bindingComponent, View root, int localFieldCount, LollipopFixedWebView webView, RecognitionProgressView progressView, View splitView, TextView resultText, TextView statusText, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.historylist = webView;
        this.progressView = progressView;
        this.texttips = resultText;
        this.tips = statusText;
        this.voicestatus = tipsText;
    }

    public abstract void setVoiceModel(VoiceCalculatorViewModel voiceModel);

    public abstract void setViewModel(ThemeManager viewModel);

    public static VoiceCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the framework's default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds because CaculatorBinderMapper returns a VoiceCalculatorBindingImpl for
        // this layout.
        return (VoiceCalculatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voicecalculator_frag, parent, attachToParent, component);
    }
}
