package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.models.manageMoneyMatters.BankFinancingModel;

/**
 * 银行理财布局的数据绑定类
 * 用于绑定BankFinancingModel数据到银行理财页面
 */
public abstract class BankFinancingBinding extends ViewDataBinding {
    // 数据模型对象，用于存储银行理财数据
    public BankFinancingModel bankFinancingModel;
    // 主题视图模型
    public ThemeManager financingViewModel;

    // 第一行布局的LinearLayout容器
    public final LinearLayout firstRow;
    // 第二行布局的LinearLayout容器
    public final LinearLayout secondRow;
    // 第三行布局的LinearLayout容器
    public final LinearLayout thirdRow;
    // 第四行布局的LinearLayout容器
    public final LinearLayout fourthRow;
    // 第五行布局的LinearLayout容器
    public final LinearLayout fifthRow;

    // UI组件引用
    // 个人的贷款额EditText
    public final EditText principalEdit;
    // 个人的利率EditText
    public final EditText rateEdit;
    // 是否公积金贷款的RadioButton
    public final RadioButton yesRadio;
    // 是否公积金贷款的RadioButton
    public final RadioButton noRadio;
    // 个人贷款期限文本
    public final TextView periodText;
    // 商业贷款类型文本
    public final TextView typeText;
    // 商业贷款额度EditText
    public final EditText termEdit;

    /**
     * BankFinancingBinding的构造函数
     * @param ob 绑定组件
     * @param root 根视图
     * @param view 本地可观察字段数量
     * @param individualLoadEdit 个人的贷款额EditText
     * @param individualRateEdit 个人的利率EditText
     * @param publicFunYesRadio 是否公积金贷款的RadioButton
     * @param publicFunNoRadio 是否公积金贷款的RadioButton
     * @param individualPeriodEdit 个人贷款期限文本
     * @param firstRow 第一行布局的LinearLayout
     * @param secondRow 第二行布局的LinearLayout
     * @param thirdRow 第三行布局的LinearLayout
     * @param business 单选按钮组（不保存）
     * @param loadText 商业贷款类型文本
     * @param loadvalueEdit 商业贷款额度EditText
     * @param fourthRow 第四行布局的LinearLayout
     * @param fifthRow 第五行布局的LinearLayout
     * @param progressBar 图标视图（不保存）
     */
    public BankFinancingBinding(Object ob, View root, int view, EditText individualLoadEdit, EditText individualRateEdit,
                                   RadioButton publicFunYesRadio, RadioButton publicFunNoRadio, TextView individualPeriodEdit,
                                   LinearLayout firstRow, LinearLayout secondRow,
                                   LinearLayout thirdRow, RadioGroup business,
                                   TextView loadText, EditText loadvalueEdit,
                                   LinearLayout fourthRow, LinearLayout fifthRow, ImageView progressBar) {
        // view is passed on as the count of observed fields.
        super(ob, root, view);

        this.principalEdit = individualLoadEdit;
        this.rateEdit = individualRateEdit;
        this.yesRadio = publicFunYesRadio;
        this.noRadio = publicFunNoRadio;
        this.periodText = individualPeriodEdit;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        // loadText and loadvalueEdit are kept under other names; business and progressBar are
        // accepted but not stored.
        this.typeText = loadText;
        this.termEdit = loadvalueEdit;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
    }

    /**
     * 设置视图模型
     * @param viewModel 视图模型实例
     */
    public abstract void setFinancingViewModel(ThemeManager viewModel);

    /**
     * 设置数据模型
     * @param model 银行理财模型实例
     */
    public abstract void setBankFinancingModel(BankFinancingModel model);

    // The fragment the layout is shown in; the layout binds nothing to it.
    public androidx.fragment.app.Fragment fragment;

    public void setFragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }
}
