/*
 * Tracks six selectable deduction items, each with a checked flag, an editable amount string and a
 * pair of show/edit visibility values, and keeps a list of beans for the items currently checked.
 * Checking an item through its setter appends a bean named by a string resource, carrying the
 * current amount, and switches the item to edit mode. Unchecking removes the bean and switches
 * back to show mode. Amount setters store the text and copy it into the item's bean only if that
 * item is already in the list; each setter ends by notifying its own BR property.
 */
package com.garredor.mylife.models.personrate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.BR;

import com.garredor.mylife.R;

import java.util.ArrayList;
import java.util.List;

public class PersonSpecialShowModel extends BaseObservable {
    public boolean childrenEducationChecked;      //子女教育选中状态
    /**
     * Amounts are kept as text with no parsing or validation, so whatever the edit field supplies,
     * including an empty string, is stored and copied into the bean as given.
     */
    public String childrenEducationAmount="1000";         //子女教育减免金额，默认1000
    /**
     * Show and edit start as VISIBLE and GONE. The paired setters keep them opposite whenever one
     * side is set to VISIBLE, but setting either side to GONE on its own leaves both hidden.
     */
    public int showChildrenEducationVisiable=View.VISIBLE;
    public int editChildrenEducationVisiable= View.GONE;
    public boolean continuingEducationChecked;      //继续教育选中状态
    public String continuingEducationAmount="400";         //继续教育减免金额，默认400
    public int showContinuingEducationVisiable=View.VISIBLE;
    public int editContinuingEducationVisiable= View.GONE;
    public boolean quaneToChecked;     //住房贷款利息，默认1000
    public String quaneToAmount="1000";
    public int showQuaneToVisiable=View.VISIBLE;
    public int editQuaneToVisiable= View.GONE;
    public boolean seriousIllnessChecked;    //大病医疗选中默认金额0
    public String seriousIllnessAmount="0";         //大病医疗金额，默认0
    public int showSeriousIllnessVisiable=View.VISIBLE;
    public int editSeriousIllnessVisiable= View.GONE;
    public boolean rentingHouseChecked;      //租房房租
    public String rentingHouseAmount="1500";         //房租默认1500
    public int showRentingHouseVisiable=View.VISIBLE;
    public int editRentingHouseVisiable= View.GONE;
    public boolean supportElderlyChecked;    //赡养老人选中状态
    public String supportElderlyAmount="2000";         //赡养老人金额，默认2000
    public int showSupportElderlyVisiable=View.VISIBLE;
    public int editSupportElderlyVisiable= View.GONE;
    /**
     * Holds one bean per checked item, in the order the items were last checked, because
     * addDataBean appends after removing any earlier bean with the same name.
     */
    public List<PersonSpecialDataBean> dataBeanList=new ArrayList<>();
    /**
     * Used only to fetch item titles from string resources. Those titles are the names matched in
     * dataBeanList, so a check and its later uncheck must resolve to the same text for the removal
     * to find the bean.
     */
    public Context context;
    public PersonSpecialShowModel(Context context) {
        this.context=context;
    }

    /**
     * 添加数据，同名项先移除再添加
     * @param itemName
     * @param itemValue
     */
    public void addDataBean(String itemName,String itemValue){
        // Replacing rather than only appending keeps at most one bean per name, as long as the
        // list is changed only through these methods. Example: with [children education, renting]
        // in the list, checking children education again gives [renting, children education] with
        // the current amount.
        for (PersonSpecialDataBean item:dataBeanList){
            if (TextUtils.equals(item.getItemName(),itemName)){
                dataBeanList.remove(item);
                // The break right after remove is required, because advancing the for-each over an
                // ArrayList that was just modified makes its iterator throw
                // ConcurrentModificationException.
                break;
            }
        }
        PersonSpecialDataBean dataBean=new PersonSpecialDataBean();
        // New beans are always marked selected; unchecked items are removed from the list instead
        // of being flagged.
        dataBean.setSelected(true);
        dataBean.setItemName(itemName);
        dataBean.setItemValue(itemValue);
        dataBeanList.add(dataBean);
    }
    //删除数据
    public void removeDataBean(String itemName){
        // Removes only the first bean with that name and leaves the list unchanged when none
        // matches. TextUtils.equals also treats two null names as equal.
        for (PersonSpecialDataBean item:dataBeanList){
            if (TextUtils.equals(item.getItemName(),itemName)){
                dataBeanList.remove(item);
                break;
            }
        }
    }

    @Bindable
    public boolean isChildrenEducationChecked() {
        return childrenEducationChecked;
    }

    @Bindable
    public String getChildrenEducationAmount() {
        return childrenEducationAmount;
    }

    @Bindable
    public int getShowChildrenEducationVisiable() {
        return showChildrenEducationVisiable;
    }

    @Bindable
    public int getEditChildrenEducationVisiable() {
        return editChildrenEducationVisiable;
    }

    @Bindable
    public boolean isContinuingEducationChecked() {
        return continuingEducationChecked;
    }

    @Bindable
    public String getContinuingEducationAmount() {
        return continuingEducationAmount;
    }

    @Bindable
    public int getShowContinuingEducationVisiable() {
        return showContinuingEducationVisiable;
    }

    @Bindable
    public int getEditContinuingEducationVisiable() {
        return editContinuingEducationVisiable;
    }

    @Bindable
    public boolean isQuaneToChecked() {
        return quaneToChecked;
    }

    @Bindable
    public String getQuaneToAmount() {
        return quaneToAmount;
    }

    @Bindable
    public int getShowQuaneToVisiable() {
        return showQuaneToVisiable;
    }

    @Bindable
    public int getEditQuaneToVisiable() {
        return editQuaneToVisiable;
    }

    @Bindable
    public boolean isSeriousIllnessChecked() {
        return seriousIllnessChecked;
    }

    @Bindable
    public String getSeriousIllnessAmount() {
        return seriousIllnessAmount;
    }

    @Bindable
    public int getShowSeriousIllnessVisiable() {
        return showSeriousIllnessVisiable;
    }

    @Bindable
    public int getEditSeriousIllnessVisiable() {
        return editSeriousIllnessVisiable;
    }

    @Bindable
    public boolean isRentingHouseChecked() {
        return rentingHouseChecked;
    }

    @Bindable
    public String getRentingHouseAmount() {
        return rentingHouseAmount;
    }

    @Bindable
    public int getShowRentingHouseVisiable() {
        return showRentingHouseVisiable;
    }

    @Bindable
    public int getEditRentingHouseVisiable() {
        return editRentingHouseVisiable;
    }

    @Bindable
    public boolean isSupportElderlyChecked() {
        return supportElderlyChecked;
    }

    @Bindable
    public String getSupportElderlyAmount() {
        return supportElderlyAmount;
    }

    @Bindable
    public int getShowSupportElderlyVisiable() {
        return showSupportElderlyVisiable;
    }

    @Bindable
    public int getEditSupportElderlyVisiable() {
        return editSupportElderlyVisiable;
    }

    public void setChildrenEducationChecked(boolean childrenEducationChecked) {
        this.childrenEducationChecked = childrenEducationChecked;
        // Checking uses the amount already stored in the field, so an amount typed while the item
        // was unchecked (which setItemData could not apply) is picked up here.
        if (childrenEducationChecked){
            addDataBean(context.getResources().getString(R.string.children_education_title),getChildrenEducationAmount());
            // Trace for checking with the default amount: a bean ("children education" title,
            // "1000") is appended, edit becomes VISIBLE, and its setter sets show to GONE.
            // Notifications then fire for show, edit and finally checked.
            setEditChildrenEducationVisiable(View.VISIBLE);
        }else {
            removeDataBean(context.getResources().getString(R.string.children_education_title));
            setShowChildrenEducationVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.childrenEducationChecked);
    }

    public void setChildrenEducationAmount(String childrenEducationAmount) {
        this.childrenEducationAmount = childrenEducationAmount;
        // While the item is unchecked, setItemData finds no bean, so only the field changes.
        setItemData(context.getResources().getString(R.string.children_education_title),childrenEducationAmount);
        notifyPropertyChanged(BR.childrenEducationAmount);
    }

    public void setShowChildrenEducationVisiable(int showChildrenEducationVisiable) {
        this.showChildrenEducationVisiable = showChildrenEducationVisiable;
        // The two setters call each other only when the new value is VISIBLE, and they pass GONE,
        // which stops the mutual recursion after one hop.
        if (showChildrenEducationVisiable==View.VISIBLE){
            setEditChildrenEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showChildrenEducationVisiable);
    }

    public void setEditChildrenEducationVisiable(int editChildrenEducationVisiable) {
        this.editChildrenEducationVisiable = editChildrenEducationVisiable;
        if (editChildrenEducationVisiable==View.VISIBLE){
            setShowChildrenEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editChildrenEducationVisiable);
    }

    /**
     * Same flow as the children education setter, keyed by the continuing_education_title string.
     */
    public void setContinuingEducationChecked(boolean continuingEducationChecked) {
        this.continuingEducationChecked = continuingEducationChecked;
        if (continuingEducationChecked){
            addDataBean(context.getResources().getString(R.string.continuing_education_title),getContinuingEducationAmount());
            setEditContinuingEducationVisiable(View.VISIBLE);
        }else {
            removeDataBean(context.getResources().getString(R.string.continuing_education_title));
            setShowContinuingEducationVisiable(View.VISIBLE);
        }

        notifyPropertyChanged(BR.continuingEducationChecked);
    }

    public void setContinuingEducationAmount(String continuingEducationAmount) {
        this.continuingEducationAmount = continuingEducationAmount;
        setItemData(context.getResources().getString(R.string.continuing_education_title),continuingEducationAmount);
        notifyPropertyChanged(BR.continuingEducationAmount);
    }

    public void setShowContinuingEducationVisiable(int showContinuingEducationVisiable) {
        this.showContinuingEducationVisiable = showContinuingEducationVisiable;
        if (showContinuingEducationVisiable==View.VISIBLE){
            setEditContinuingEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showContinuingEducationVisiable);
    }

    public void setEditContinuingEducationVisiable(int editContinuingEducationVisiable) {
        this.editContinuingEducationVisiable = editContinuingEducationVisiable;
        if (editContinuingEducationVisiable==View.VISIBLE){
            setShowContinuingEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editContinuingEducationVisiable);
    }

    /**
     * Same flow, keyed by the house_loan_title string; the default amount is "1000".
     */
    public void setQuaneToChecked(boolean quaneToChecked) {
        this.quaneToChecked = quaneToChecked;
        if (quaneToChecked){
            addDataBean(context.getResources().getString(R.string.house_loan_title),getQuaneToAmount());
            setEditQuaneToVisiable(View.VISIBLE);
        }else {
            removeDataBean(context.getResources().getString(R.string.house_loan_title));
            setShowQuaneToVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.quaneToChecked);
    }

    public void setQuaneToAmount(String quaneToAmount) {
        this.quaneToAmount = quaneToAmount;
        setItemData(context.getResources().getString(R.string.house_loan_title),quaneToAmount);
        notifyPropertyChanged(BR.quaneToAmount);
    }

    public void setShowQuaneToVisiable(int showQuaneToVisiable) {
        this.showQuaneToVisiable = showQuaneToVisiable;
        if (showQuaneToVisiable==View.VISIBLE){
            setEditQuaneToVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showQuaneToVisiable);
    }

    public void setEditQuaneToVisiable(int editQuaneToVisiable) {
        this.editQuaneToVisiable = editQuaneToVisiable;
        if (editQuaneToVisiable==View.VISIBLE){
            setShowQuaneToVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editQuaneToVisiable);
    }

    /**
     * Same flow, keyed by serious_illness_title; the default amount "0" goes into the bean unless
     * an amount was set before checking.
     */
    public void setSeriousIllnessChecked(boolean seriousIllnessChecked) {
        this.seriousIllnessChecked = seriousIllnessChecked;
        if (seriousIllnessChecked){
            addDataBean(context.getResources().getString(R.string.serious_illness_title),getSeriousIllnessAmount());
            setEditSeriousIllnessVisiable(View.VISIBLE);
        }else {
            removeDataBean(context.getResources().getString(R.string.serious_illness_title));
            setShowSeriousIllnessVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.seriousIllnessChecked);
    }

    public void setSeriousIllnessAmount(String seriousIllnessAmount) {
        this.seriousIllnessAmount = seriousIllnessAmount;
        // Passing the getter gives the same value as the parameter, because the field was assigned
        // on the line before.
        setItemData(context.getResources().getString(R.string.serious_illness_title),getSeriousIllnessAmount());
        notifyPropertyChanged(BR.seriousIllnessAmount);
    }

    public void setShowSeriousIllnessVisiable(int showSeriousIllnessVisiable) {
        this.showSeriousIllnessVisiable = showSeriousIllnessVisiable;
        if (showSeriousIllnessVisiable==View.VISIBLE){
            setEditSeriousIllnessVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showSeriousIllnessVisiable);
    }

    public void setEditSeriousIllnessVisiable(int editSeriousIllnessVisiable) {
        this.editSeriousIllnessVisiable = editSeriousIllnessVisiable;
        if (editSeriousIllnessVisiable==View.VISIBLE){
            setShowSeriousIllnessVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editSeriousIllnessVisiable);
    }

    /**
     * Same flow, keyed by renting_house_title, with the default amount "1500".
     */
    public void setRentingHouseChecked(boolean rentingHouseChecked) {
        this.rentingHouseChecked = rentingHouseChecked;
        if (rentingHouseChecked){
            addDataBean(context.getResources().getString(R.string.renting_house_title),getRentingHouseAmount());
            setEditRentingHouseVisiable(View.VISIBLE);
        }else {
            removeDataBean(context.getResources().getString(R.string.renting_house_title));
            setShowRentingHouseVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.rentingHouseChecked);
    }

    public void setRentingHouseAmount(String rentingHouseAmount) {
        this.rentingHouseAmount = rentingHouseAmount;
        setItemData(context.getResources().getString(R.string.renting_house_title),rentingHouseAmount);
        notifyPropertyChanged(BR.rentingHouseAmount);
    }

    public void setShowRentingHouseVisiable(int showRentingHouseVisiable) {
        this.showRentingHouseVisiable = showRentingHouseVisiable;
        if (showRentingHouseVisiable==View.VISIBLE){
            setEditRentingHouseVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showRentingHouseVisiable);
    }

    public void setEditRentingHouseVisiable(int editRentingHouseVisiable) {
        this.editRentingHouseVisiable = editRentingHouseVisiable;
        if (editRentingHouseVisiable==View.VISIBLE){
            setShowRentingHouseVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editRentingHouseVisiable);
    }

    /**
     * Same flow, keyed by support_elderly_title, with the default amount "2000".
     */
    public void setSupportElderlyChecked(boolean supportElderlyChecked) {
        this.supportElderlyChecked = supportElderlyChecked;
        if (supportElderlyChecked){
            addDataBean(context.getResources().getString(R.string.support_elderly_title),getSupportElderlyAmount());
            setEditSupportElderlyVisiable(View.VISIBLE);
        }else {
            removeDataBean(context.getResources().getString(R.string.support_elderly_title));
            setShowSupportElderlyVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.supportElderlyChecked);
    }

    public void setSupportElderlyAmount(String supportElderlyAmount) {
        this.supportElderlyAmount = supportElderlyAmount;
        setItemData(context.getResources().getString(R.string.support_elderly_title),supportElderlyAmount);
        notifyPropertyChanged(BR.supportElderlyAmount);
    }

    public void setShowSupportElderlyVisiable(int showSupportElderlyVisiable) {
        this.showSupportElderlyVisiable = showSupportElderlyVisiable;
        if (showSupportElderlyVisiable==View.VISIBLE){
            setEditSupportElderlyVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showSupportElderlyVisiable);
    }

    public void setEditSupportElderlyVisiable(int editSupportElderlyVisiable) {
        this.editSupportElderlyVisiable = editSupportElderlyVisiable;
        if (editSupportElderlyVisiable==View.VISIBLE){
            setShowSupportElderlyVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editSupportElderlyVisiable);
    }

    //更新已选项的金额
    public void setItemData(String itemName, String itemValue) {
        // Updates the value in place on the first bean whose name matches, so the list order is
        // kept. It does nothing for an unchecked item, and it sends no notification for the list
        // itself.
        for (PersonSpecialDataBean item:dataBeanList){
            if (TextUtils.equals(item.getItemName(),itemName)){
                item.setItemValue(itemValue);
                break;
            }
        }
    }

    public static void platformAdjust7(int i) {}

    public void platformAdjust00(int i) {}
}
