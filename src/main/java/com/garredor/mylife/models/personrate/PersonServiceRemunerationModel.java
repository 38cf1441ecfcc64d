/*
 * Holds one observable input, the service remuneration amount as a string, whose setter stores it
 * and notifies bound views through BR.serviceRemuneration.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;

import app.BR;

public class PersonServiceRemunerationModel extends BaseObservable {
    public String serviceRemuneration;//劳务报酬

    public PersonServiceRemunerationModel() {

    }

    public String getServiceRemuneration() {
        return serviceRemuneration;
    }

    public void setServiceRemuneration(String serviceRemuneration) {
        this.serviceRemuneration = serviceRemuneration;
        notifyPropertyChanged(BR.serviceRemuneration);
    }

    /**
     * Empty body; no effect.
     */
    public static void platformAdjust5(int i) {}
}
