/*
 * Mutable holder for one plan, filled through setters and read through getters, with no logic
 * between them. The price is kept as an integer amount plus a scale rather than as a decimal, and
 * its currency and billing period use the Dice API model enums.
 */
package axis.android.sdk.wwe.shared.ui.subscribe.model;

import com.api.dice.model.AmountResponse;
import com.api.dice.model.PeriodAmount;

/**
 * A licence plan as the plan screen shows it: name, description, licence version, and the price
 * as an integer amount with its scale, currency and billing period.
 */
public class PlanModel {

    private String name;
    private String description;
    /**
     * A primitive int, so an unset version reads 0, not null.
     */
    private int licenceVersion;
    private AmountResponse.CurrencyEnum currency;
    private PeriodAmount.PeriodEnum period;
    /**
     * Boxed, so amount and scale may be null until set, and code that combines them into a price
     * must handle that.
     */
    private Integer amount;
    private Integer scale;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLicenceVersion() {
        return licenceVersion;
    }

    public void setLicenceVersion(int licenceVersion) {
        this.licenceVersion = licenceVersion;
    }

    public AmountResponse.CurrencyEnum getCurrency() {
        return currency;
    }

    public void setCurrency(AmountResponse.CurrencyEnum currency) {
        this.currency = currency;
    }

    public PeriodAmount.PeriodEnum getPeriod() {
        return period;
    }

    public void setPeriod(PeriodAmount.PeriodEnum period) {
        this.period = period;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getScale() {
        return scale;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }
}
