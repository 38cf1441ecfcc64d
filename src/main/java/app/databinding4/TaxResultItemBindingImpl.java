package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.databinding3.StatConstants;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * 标题栏数据绑定实现类
 * 根据主题更新返回按钮、文字颜色和背景
 */
public class TaxResultItemBindingImpl extends BaseResultItemBinding {
    // 包含的子布局（无）
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 带ID的视图与绑定数组下标的映射
    public static final SparseIntArray sViewsWithIds;

    static {
        // 初始化视图ID映射数组，用于在绑定过程中查找对应的View
        sViewsWithIds = new SparseIntArray();
        // Index 5 is the one slot given an ID mapping; the constructor casts bindings[5] to the
        // FrameLayout, so this index and that cast must stay in step.
        sViewsWithIds.put(R.id.back_area, 5); // 返回按钮区域的ID映射
    }

    // 根布局
    public final RelativeLayout rootLayout;
    
    // 标记数据是否有变化，用于优化绑定性能
    public long mDirtyFlags = -1L;

    /**
     * 构造函数
     * @param binding 绑定组件
     * @param root 根视图
     */
    public TaxResultItemBindingImpl(DataBindingComponent binding, View root) {
        // 映射布局中的视图后完成绑定
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 6, sIncludes, sViewsWithIds));
    }
    
    /**
     * 完成实际的视图绑定工作
     * @param binding 绑定组件
     * @param root 根视图
     * @param bindings 视图数组，包含所有需要绑定的视图引用
     */
    public TaxResultItemBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, registered in executeBindings() as 0 to 3; it must
        // match the highest slot used plus one.
        super(binding, root, 4, (FrameLayout) bindings[5], (ImageButton) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (RelativeLayout) bindings[1]);
        // 为返回按钮设置标签
        this.backButton.setTag(null);
        // 初始化根布局
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clearing the tags set by mapBindings keeps them from being read as binding tags later.
        this.rootLayout.setTag(null);
        // 为名称文本控件设置标签
        this.nameText.setTag(null);
        // 为金额文本控件设置标签
        this.valueText.setTag(null);
        // 为内容区域设置标签
        this.contentLayout.setTag(null);
        // 设置根视图
        this.setRootTag(root);
        // 标记视图数据已变更
        this.invalidateAll();
    }

    /**
     * 执行数据绑定的核心方法
     * 根据数据变化更新UI显示
     */
    @Override
    public void executeBindings() {
        // Dirty bits: 1 background colour, 2 back icon, 4 value text colour, 8 tint colour, 16
        // view model, 32 full refresh; 63 is all six together.
        long dirtyFlags; // 标记哪些数据发生了变化
        int currentBgColor = 0; // 当前背景颜色
        int backButtonResId = 0; // 返回按钮资源ID
        int textColor = 0; // 金额文字颜色
        int buttonTintColor = 0; // 按钮染色颜色
        int nameTextColor = 0; // 名称文字颜色

        // 安全地复制并重置标记
        synchronized (this) {
            // Taking a copy and clearing it under the lock means a change flagged during the rest
            // of executeBindings() sets a fresh bit and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        // 获取视图模型
        ThemeManager viewModel = this.viewModel;
        
        // 检查是否有需要更新的标记
        if((dirtyFlags & 63L) != 0L) { // 如果有任何数据变化
            // 获取背景颜色
            if((dirtyFlags & 49L) != 0L) {
                // Mask 49 is bits 1, 16 and 32: the background is redone when its LiveData, the
                // view model or a full refresh changes.
                LiveData<Integer> bgColorLiveData = null;
                if(viewModel != null) {
                    bgColorLiveData = viewModel.getHeaderBackgroundColor();
                }
                // Registering slot 0 even with null drops the old observer when the view model is
                // replaced or removed.
                this.updateLiveDataRegistration(0, bgColorLiveData);
                
                Integer bgColor = null;
                if(bgColorLiveData != null) {
                    bgColor = bgColorLiveData.getValue();
                }
                // A null colour leaves currentBgColor at 0, so the background becomes colour 0.
                if(bgColor != null) {
                    currentBgColor = bgColor;
                }
            }
            
            // 获取返回按钮资源ID
            if((dirtyFlags & 50L) != 0L) {
                // Mask 50 is bits 2, 16 and 32.
                LiveData<Integer> buttonResIdLiveData = null;
                if(viewModel != null) {
                    buttonResIdLiveData = viewModel.getBackIconResource();
                }
                this.updateLiveDataRegistration(1, buttonResIdLiveData);
                
                Integer buttonResId = null;
                if(buttonResIdLiveData != null) {
                    buttonResId = buttonResIdLiveData.getValue();
                }
                // safeUnbox turns a missing resource ID into 0.
                backButtonResId = ViewDataBinding.safeUnbox(buttonResId);
            }
            
            // 获取金额文字颜色
            if((dirtyFlags & 52L) != 0L) {
                // Mask 52 is bits 4, 16 and 32.
                LiveData<Integer> textColorLiveData = null;
                if(viewModel != null) {
                    textColorLiveData = viewModel.getHeaderTextColor();
                }
                this.updateLiveDataRegistration(2, textColorLiveData);
                
                Integer textColorValue = null;
                if(textColorLiveData != null) {
                    textColorValue = textColorLiveData.getValue();
                }
                textColor = ViewDataBinding.safeUnbox(textColorValue);
            }
            
            // 获取按钮染色颜色（同时用作名称文字颜色）
            if((dirtyFlags & 56L) != 0L) {
                // Mask 56 is bits 8, 16 and 32; this one tint value sets both the button tint and
                // the name text colour.
                LiveData<Integer> tintColorLiveData = null;
                if(viewModel != null) {
                    tintColorLiveData = viewModel.getHeaderTintColor();
                }
                this.updateLiveDataRegistration(3, tintColorLiveData);
                
                Integer tintColor = null;
                if(tintColorLiveData != null) {
                    tintColor = tintColorLiveData.getValue();
                }
                if(tintColor != null) {
                    buttonTintColor = tintColor;
                }
                // buttonTintColor and nameTextColor come out the same in both cases: the value, or
                // 0 when it is null.
                nameTextColor = ViewDataBinding.safeUnbox(tintColor);
            }
        }
        
        // 更新对应的视图属性
        // 设置返回按钮资源ID
        if((dirtyFlags & 50L) != 0L) {
            // These masks repeat the ones above, so a view is written only when its value was read
            // in this pass.
            BindingAdapters.setImageResourceId(this.backButton, backButtonResId);
        }
        
        // 设置按钮染色和文字颜色
        if((dirtyFlags & 56L) != 0L) {
            // 在Android 5.0及以上版本设置图标染色
            if(getBuildSdkInt() >= 21) {
                // setImageTintList exists only from API 21, so older devices keep the icon's own
                // colours.
                this.backButton.setImageTintList(Converters.convertColorToColorStateList(buttonTintColor));
            }
            // 更新名称文本的颜色
            this.nameText.setTextColor(nameTextColor);
        }
        
        // 更新金额文本颜色
        if((dirtyFlags & 52L) != 0L) {
            this.valueText.setTextColor(textColor);
        }
        
        // 设置内容区域背景颜色
        if((dirtyFlags & 49L) != 0L) {
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(currentBgColor));
        }
    }

    /**
     * 检查是否有待处理的绑定更新
     * @return 如果有数据变化需要更新则返回true
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * 标记所有字段需要更新
     * 强制下次更新时刷新所有数据
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-refresh bit, which all four update masks include, so every view is
            // redrawn on the next pass.
            this.mDirtyFlags = 32L; // 设置特定标记以全部刷新
        }
        this.requestRebind(); // 通知框架数据已更新
    }

    /**
     * 设置变量值
     * @param variableId 变量ID
     * @param value 变量值
     * @return 是否成功设置
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // 仅处理视图模型变量
        if(StatConstants.CODE_6 == variableId) {
            // The cast throws ClassCastException if value is not null and not a ThemeManager.
            this.setViewModel((ThemeManager)value);
        } else {
            result = false; // 其他变量不处理
        }
        return result;
    }

    /**
     * 设置视图模型
     * @param viewModel 视图模型对象
     */
    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel; // 保存视图模型引用
        synchronized (this) {
            // Bit 16 marks that all four LiveData sources must be read again from the new view
            // model.
            this.mDirtyFlags |= 16L; // 标记视图模型相关数据需要更新
        }
        this.notifyPropertyChanged(StatConstants.CODE_6); // 通知框架属性已变更
        super.requestRebind(); // 通知框架数据已更新
    }

    /**
     * 处理字段变化
     * @param fieldId 字段ID
     * @param observable 可观察对象
     * @param type 变化类型
     * @return 是否处理成功
     */
    @Override
    public boolean onFieldChange(int fieldId, Object observable, int type) {
        // 根据字段ID调用对应的处理方法
        switch(fieldId) {
            case 0:
                // Field IDs are the slots given to updateLiveDataRegistration in executeBindings(); each handler
                // sets the dirty bit whose number is 2 raised to the slot.
                return this.onChangeResultAmount((androidx.lifecycle.MutableLiveData<Integer>)observable, type);
            case 1:
                return this.onChangeResultTax((androidx.lifecycle.MutableLiveData<Integer>)observable, type);
            case 2:
                return this.onChangeResultTotal((androidx.lifecycle.MutableLiveData<Integer>)observable, type);
            case 3:
                return this.onChangeResultRate((androidx.lifecycle.MutableLiveData<Integer>)observable, type);
            default:
                return false; // 未知字段ID
        }
    }

    /**
     * 处理结果金额字段变化
     * @param observable 可观察对象
     * @param type 变化类型
     * @return 是否处理成功
     */
    public final boolean onChangeResultAmount(androidx.lifecycle.MutableLiveData<Integer> observable, int type) {
        // Only a change of type CODE_0 sets the bit; any other type is ignored and false is
        // returned.
        if(type == StatConstants.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L; // 标记金额字段需要更新
            }
            return true;
        }
        return false; // 非处理类型
    }

    /**
     * 处理税费字段变化
     * @param observable 可观察对象
     * @param type 变化类型
     * @return 是否处理成功
     */
    public final boolean onChangeResultTax(androidx.lifecycle.MutableLiveData<Integer> observable, int type) {
        if(type == StatConstants.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L; // 标记税费字段需要更新
            }
            return true;
        }
        return false; // 非处理类型
    }

    /**
     * 处理总费用字段变化
     * @param observable 可观察对象
     * @param type 变化类型
     * @return 是否处理成功
     */
    public final boolean onChangeResultTotal(androidx.lifecycle.MutableLiveData<Integer> observable, int type) {
        if(type == StatConstants.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L; // 标记总费用字段需要更新
            }
            return true;
        }
        return false; // 非处理类型
    }

    /**
     * 处理税率字段变化
     * @param observable 可观察对象
     * @param type 变化类型
     * @return 是否处理成功
     */
    public final boolean onChangeResultRate(androidx.lifecycle.MutableLiveData<Integer> observable, int type) {
        if(type == StatConstants.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L; // 标记税率字段需要更新
            }
            return true;
        }
        return false; // 非处理类型
    }
}
