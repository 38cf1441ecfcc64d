/*
 * Connects the commercial insurance form to a CarCommercialInsuranceViewModel. The constructor
 * finds every view by id, passes most to the parent binding, keeps four here, and hangs click
 * listeners on them that forward to the model. setServiceRateModel registers the model as observed
 * field 0, so any change it notifies sets the single dirty flag. The next executeBindings then
 * copies every row's selection, price and limit or description, plus the total, from the model
 * into the views. The theme given to setViewModel is stored but not read while binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.carinsurance.viewmodel.CarCommercialInsuranceViewModel;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * Binding of activity_buy_car_insurance: one row per commercial insurance item with its check box,
 * limit and price, and the total. Check boxes toggle the item in the view model, a limit opens its
 * picker, and the submit area hands the chosen items back.
 */
public class ActivityBuyCarInsuranceBinding extends ServiceRateFormBinding {
    public final TextView driverAmount;
    public final TextView passengerAmount;
    public final TextView autoignitionCost;
    public final TextView submitArea;
    /**
     * One flag stands for the whole form, so any change, however small, makes the next pass
     * rewrite every row. It starts true so the first pass runs.
     */
    public boolean dirty = true;

    public ActivityBuyCarInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        // Each id must exist in the inflated layout, because the listeners below and
        // executeBindings use these views without null checks. The one local field passed here is
        // the slot the view model is registered in.
        super(bindingComponent, root, 1,
                (TextView) root.findViewById(R.id.total_price),
                (CheckBox) root.findViewById(R.id.third_liability_insurance_check),
                (TextView) root.findViewById(R.id.third_liability_insurance_label),
                (TextView) root.findViewById(R.id.third_liability_insurance_cost),
                (TextView) root.findViewById(R.id.third_liability_insurance_amount),
                (CheckBox) root.findViewById(R.id.vehicle_loss_insurance_check),
                (TextView) root.findViewById(R.id.vehicle_loss_insurance_label),
                (TextView) root.findViewById(R.id.vehicle_loss_insurance_cost),
                (CheckBox) root.findViewById(R.id.glass_insurance_check),
                (TextView) root.findViewById(R.id.glass_insurance_label),
                (TextView) root.findViewById(R.id.glass_insurance_cost),
                (TextView) root.findViewById(R.id.glass_insurance_amount),
                (TextView) root.findViewById(R.id.glass_insurance_note),
                (CheckBox) root.findViewById(R.id.no_liability_insurance_check),
                (TextView) root.findViewById(R.id.no_liability_insurance_label),
                (TextView) root.findViewById(R.id.no_liability_insurance_cost),
                (CheckBox) root.findViewById(R.id.excluding_deductible_check),
                (TextView) root.findViewById(R.id.excluding_deductible_label),
                (TextView) root.findViewById(R.id.excluding_deductible_cost),
                (CheckBox) root.findViewById(R.id.pilfer_insurance_check),
                (TextView) root.findViewById(R.id.pilfer_insurance_label),
                (TextView) root.findViewById(R.id.pilfer_insurance_cost),
                (CheckBox) root.findViewById(R.id.scratch_insurance_check),
                (TextView) root.findViewById(R.id.scratch_insurance_label),
                (TextView) root.findViewById(R.id.scratch_insurance_cost),
                (TextView) root.findViewById(R.id.scratch_insurance_amount),
                (CheckBox) root.findViewById(R.id.wading_insurance_check),
                (TextView) root.findViewById(R.id.wading_insurance_label),
                (TextView) root.findViewById(R.id.wading_insurance_cost),
                (CheckBox) root.findViewById(R.id.passenger_insurance_driver_check),
                (TextView) root.findViewById(R.id.passenger_insurance_driver_label),
                (RelativeLayout) root.findViewById(R.id.passenger_insurance_driver_area),
                (TextView) root.findViewById(R.id.passenger_insurance_driver_cost),
                (CheckBox) root.findViewById(R.id.passenger_insurance_passenger_check),
                (TextView) root.findViewById(R.id.passenger_insurance_passenger_label),
                (TextView) root.findViewById(R.id.passenger_insurance_passenger_cost),
                (CheckBox) root.findViewById(R.id.autoignition_insurance_check),
                (TextView) root.findViewById(R.id.autoignition_insurance_label));
        // Views kept here beyond those handed to the parent; three of them get click listeners
        // below.
        this.driverAmount = root.findViewById(R.id.passenger_insurance_driver_amount);
        this.passengerAmount = root.findViewById(R.id.passenger_insurance_passenger_amount);
        this.autoignitionCost = root.findViewById(R.id.autoignition_insurance_cost);
        this.submitArea = root.findViewById(R.id.submit_area);
        // The root's tag is cleared before setRootTag links the root to this binding.
        root.setTag(null);
        // Every listener reads serviceRateModel when clicked, not when attached. So clicks before
        // a model is set do nothing, and a later setServiceRateModel takes effect without new
        // listeners. A CheckBox flips its own state before the listener runs; the next pass resets
        // it to what the model reports, so the model's isXSelected value is what stays on screen.
        row1Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onThirdPartToggle(v);
                }
            }
        });
        // The label beside the first check box is clickable too, and it calls the model's click
        // handler, not the toggle. In executeBindings the same label shows the limit text.
        row1Hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onThirdPartClick(v);
                }
            }
        });
        row2Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onVehicleLossToggle(v);
                }
            }
        });
        row3Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onGlassesToggle(v);
                }
            }
        });
        row3Hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onGlassesClick(v);
                }
            }
        });
        row4Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onNoLiabilityToggle(v);
                }
            }
        });
        row5Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onExcludingDeductibleToggle(v);
                }
            }
        });
        row6Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onWholeCarTheftToggle(v);
                }
            }
        });
        row7Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onBodyScratchToggle(v);
                }
            }
        });
        row7Hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onBodyScratchClick(v);
                }
            }
        });
        row8Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onWadingToggle(v);
                }
            }
        });
        row9Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onDriverInCarToggle(v);
                }
            }
        });
        // The driver row's click handler hangs on the amount text, which also shows the model's
        // driver description.
        driverAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onDriverInCarClick(v);
                }
            }
        });
        row10Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onPassengerInCarToggle(v);
                }
            }
        });
        // The passenger row works the same way: clicks on the amount text go to
        // onPassengerInCarClick, and the text shows getPassengerInCarDes.
        passengerAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onPassengerInCarClick(v);
                }
            }
        });
        row11Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onAutoignitionToggle(v);
                }
            }
        });
        // The submit area only forwards the click; what happens next is up to the model.
        submitArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceRateModel != null) {
                    serviceRateModel.onSubmitClick(v);
                }
            }
        });
        setRootTag(root);
        // Schedules the first pass. With no model set yet, executeBindings clears the flag and
        // returns, so the layout keeps its own text.
        invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        // Stored only: no rebind is requested, and executeBindings never reads the theme.
        this.viewModel = viewModel;
    }

    @Override
    public void setServiceRateModel(CarCommercialInsuranceViewModel serviceRateModel) {
        // Registering first replaces any earlier model in slot 0, so that model's notifications
        // stop marking this form dirty. The field is then set, and invalidateAll schedules a full
        // pass against the new model.
        updateRegistration(0, serviceRateModel);
        this.serviceRateModel = serviceRateModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the model and theme must be passed through
        // setServiceRateModel and setViewModel; setting them by id has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the model, whatever fieldId it reports, marks the whole form dirty.
        // Returning true makes the caller schedule the rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the model is read, so a change notified during this pass sets
        // it again and another pass follows.
        synchronized (this) {
            dirty = false;
        }
        // The field is read once, so the whole pass works from the same model even if a new one is
        // set meanwhile.
        CarCommercialInsuranceViewModel model = serviceRateModel;
        if (model == null) {
            // With no model, the views keep whatever they last showed.
            return;
        }
        // Each row follows one pattern: the check box comes from its isXSelected getter and the
        // value text from its price getter. Rows with a second text also take it from the limit or
        // description getter.
        row1Check.setChecked(model.isThirdPartSelected());
        row1Value.setText(model.getThirdPartPrice());
        row1Hint.setText(model.getThirdPartLimit());
        row2Check.setChecked(model.isVehicleLossSelected());
        row2Value.setText(model.getVehicleLossPrice());
        row3Check.setChecked(model.isGlassesSelected());
        row3Value.setText(model.getGlassesPrice());
        row3Hint.setText(model.getGlassesDes());
        row4Check.setChecked(model.isNoLiabilitySelected());
        row4Value.setText(model.getNoLiabilityPrice());
        row5Check.setChecked(model.isExcludingDeductibleSelected());
        row5Value.setText(model.getExcludingDeductiblePrice());
        row6Check.setChecked(model.isWholeCarTheftSelected());
        row6Value.setText(model.getWholeCarTheftPrice());
        row7Check.setChecked(model.isBodyScratchSelected());
        row7Value.setText(model.getBodyScratchPrice());
        row7Hint.setText(model.getBodyScratchDes());
        row8Check.setChecked(model.isWadingSelected());
        row8Value.setText(model.getWadingPrice());
        row9Check.setChecked(model.isDriverInCarSelected());
        row9Value.setText(model.getDriverInCarPrice());
        driverAmount.setText(model.getDriverInCarDes());
        row10Check.setChecked(model.isPassengerInCarSelected());
        row10Value.setText(model.getPassengerInCarPrice());
        passengerAmount.setText(model.getPassengerInCarDes());
        row11Check.setChecked(model.isAutoignitionSelected());
        // The autoignition price goes to the cost view this class finds itself, not to a view from
        // the parent.
        autoignitionCost.setText(model.getAutoignitionPrice());
        // titleText shows the model's total price.
        titleText.setText(model.getTotalPrice());
    }
}
