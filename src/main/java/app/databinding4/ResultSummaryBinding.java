/*
 * Abstract base that holds a summary layout's label, value and unit text views plus a
 * ThemeManager. ResultCardBinding reads that manager in executeBindings to colour the three texts.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * 结果汇总布局的数据绑定类
 * 该类是自动生成的数据绑定类，用于连接布局文件中的视图和数据模型
 */
public abstract class ResultSummaryBinding extends ViewDataBinding {
    public final TextView resultLabel;

    public final TextView resultValue;

    public final TextView unitText;

	/**
	 * This field is public and not final; ResultCardBinding assigns it in setResultViewModel and
	 * then requests a rebind.
	 */
	public ThemeManager resultViewModel;

    public ResultSummaryBinding(Object binding, View rootView, int index,
                                   TextView resultLabel, TextView resultValue,
                                   TextView unitText) {
        super(binding, rootView, index);
        this.resultLabel = resultLabel;
        this.resultValue = resultValue;
        this.unitText = unitText;
    }
}
