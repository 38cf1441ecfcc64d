package app.calc.databinding2;

import a.k.g_2;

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

/**
 * Binding for voicecalculator_frag. It takes two variables, viewModel for theme colors and the
 * icon and voiceModel for the expression and voice toggle. splitView is accepted but not stored.
 */
public abstract class VoiceCalculatorBinding extends ViewDataBinding {
    public final LollipopFixedWebView webView;
    public final RecognitionProgressView progressView;
    public final TextView resultText;
    public final TextView statusText;
    public final TextView tipsText;
    /**
     * Replacing either model through its setter marks the Impl dirty and triggers a rebind.
     */
    public ThemeManager mViewModel;
    public VoiceCalculatorViewModel mVoiceModel;

    /**
     * The parameter order differs from the boundViews order; the Impl constructor decides which
     * index lands in each field.
     */
    public VoiceCalculatorBinding(Object bindingComponent, View root, int localFieldCount, LollipopFixedWebView webView, RecognitionProgressView progressView, View splitView, TextView resultText, TextView statusText, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.progressView = progressView;
        this.resultText = resultText;
        this.statusText = statusText;
        this.tipsText = tipsText;
    }

    public abstract void setVoiceModel(VoiceCalculatorViewModel voiceModel);

    public abstract void setViewModel(ThemeManager viewModel);

    public static VoiceCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, g_2.a());
    }

    @Deprecated
    public static VoiceCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast relies on voicecalculator_frag mapping to VoiceCalculatorBindingImpl, which
        // CaculatorBinderMapper does when the root tag matches.
        return (VoiceCalculatorBinding) ViewDataBinding.a(inflater, R.layout.voicecalculator_frag, parent, attachToParent, component);
    }
}
