/*
 * Turns licence, price and billing-history responses into display values and models for
 * subscription screens, and records which licence tier the user holds. A tier from 1 to 4 maps
 * both ways to a stored tag "l1" to "l4": saveLicenceMetadata writes the tag with a timestamp to
 * shared preferences, and getLicenceVersionForTag turns a tag back into its tier. buildPlanModel
 * names a plan and hands it to setupPriceInfo, which picks a currency entry and a period price
 * that getFormattedPrice can render. Other helpers filter and sort licence lists by rank, find the
 * latest paid charge and format dates with English ordinal day suffixes.
 */
package axis.android.sdk.wwe.shared.util;

import android.content.Context;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.ui.subscribe.model.PlanModel;
import axis.android.sdk.wwe.shared.ui.subscribe.model.PriceModel;

import com.api.dice.model.Amount;
import com.api.dice.model.AmountResponse;
import com.api.dice.model.HistoryItem;
import com.api.dice.model.HistoryResponse;
import com.api.dice.model.LicenceResponse;
import com.api.dice.model.LicenceResponseLicence;
import com.api.dice.model.LicenceResponseLicencePurchaseStrategy;
import com.api.dice.model.PeriodAmount;
import com.api.dice.model.SkuLicence;
import com.api.dice.model.TemporaryLicenceResponse;
import com.api.dice.model.TemporaryLicenceResponseLicence;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LicenceUtils {
    /**
     * Month and year are formatted separately so that the day number and its suffix can be placed
     * between them; the space and the comma are part of the output.
     */
    private static final String DATE_FORMAT_PATTERN_MONTH = "MMMM ";
    private static final String DATE_FORMAT_PATTERN_YEAR = ", yyyy";

    private static final String DAY_SUFFIX_ST = "st";
    private static final String DAY_SUFFIX_ND = "nd";
    private static final String DAY_SUFFIX_RD = "rd";
    private static final String DAY_SUFFIX_TH = "th";

    /**
     * Overwrites any earlier tag and timestamp. A version outside 1 to 4 stores a null tag, which
     * getLicenceVersionForTag cannot map back, because a switch on a null string throws
     * NullPointerException.
     */
    public static void saveLicenceMetadata(int licenceVersion) {
        long timeStamp = System.currentTimeMillis();
        final String licenceTag;
        switch (licenceVersion) {
            case 1:
                // The exception is only created, never thrown, so the log gets the caller's stack
                // trace while execution goes on.
                AxisLogger.instance().w("Saving L1 called. See callstack for reason", new RuntimeException());
                licenceTag = "l1";
                break;
            case 2:
                licenceTag = "l2";
                break;
            case 3:
                licenceTag = "l3";
                break;
            case 4:
                licenceTag = "l4";
                break;
            default:
                licenceTag = null;
        }
        SharedPrefsData<LicenceMetadataKey> licenceMetadataData = Managers.getSharedPrefsManager().getLicenceMetadataData();
        licenceMetadataData.write(LicenceMetadataKey.LICENCE_TAG, licenceTag);
        licenceMetadataData.write(LicenceMetadataKey.LICENCE_TIMESTAMP, timeStamp);
    }

    /**
     * Accepts only 1 to 4 and returns the same value. buildPlanModel passes a licence rank here,
     * so any other rank ends plan building with IllegalArgumentException, and a null id fails on
     * unboxing.
     */
    public static Integer getLicenceVersion(Integer id) {
        switch (id) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw new IllegalArgumentException("Licence version, id=" + id + " not defined.");
        }
    }

    /**
     * Divides the minor-unit amount by ten to the power of scale, so amount 999 with scale 2
     * becomes 9.99, and lays it out in the default locale's currency style. Returns an empty
     * string when either number is null.
     */
    public static String getFormattedPrice(final Integer amount, final Integer scale,
                                           final String currencyCode, final boolean shouldUseSymbol) {
        if (amount == null || scale == null) {
            return "";
        }
        DecimalFormat format = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.getDefault());
        // Currency.getInstance throws IllegalArgumentException unless the text is an ISO 4217
        // code, so the enum text must be one.
        format.setCurrency(Currency.getInstance(currencyCode));
        if (!shouldUseSymbol) {
            // show the currency code in place of its symbol
            DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
            symbols.setCurrencySymbol(currencyCode);
            format.setDecimalFormatSymbols(symbols);
        }
        return format.format(amount / Math.pow(10, scale));
    }

    public static String getFormattedPrice(final AmountResponse.CurrencyEnum responseCurrency,
                                           final Integer amount, final Integer scale) {
        return getFormattedPrice(amount, scale, responseCurrency.toString(),
                shouldUseCurrencySymbol(responseCurrency));
    }

    public static String getFormattedPrice(final Amount.CurrencyEnum responseCurrency,
                                           final Integer amount, final Integer scale) {
        return getFormattedPrice(amount, scale, responseCurrency.toString(),
                shouldUseCurrencySymbol(responseCurrency));
    }

    /**
     * Only EUR, USD and GBP keep their symbol; every other currency shows its code. There are two
     * copies because AmountResponse and Amount each declare their own currency enum.
     */
    private static boolean shouldUseCurrencySymbol(AmountResponse.CurrencyEnum responseCurrency) {
        return responseCurrency == AmountResponse.CurrencyEnum.EUR ||
                responseCurrency == AmountResponse.CurrencyEnum.USD ||
                responseCurrency == AmountResponse.CurrencyEnum.GBP;
    }

    private static boolean shouldUseCurrencySymbol(Amount.CurrencyEnum responseCurrency) {
        return responseCurrency == Amount.CurrencyEnum.EUR ||
                responseCurrency == Amount.CurrencyEnum.USD ||
                responseCurrency == Amount.CurrencyEnum.GBP;
    }

    public static String getPeriodText(Context context, PeriodAmount.PeriodEnum periodEnum) {
        switch (periodEnum) {
            case P1D:
                return context.getString(R.string.licence_period_p1d);
            case P7D:
                return context.getString(R.string.licence_period_p7d);
            case P1M:
                return context.getString(R.string.licence_period_p1m);
            case P1Y:
                return context.getString(R.string.licence_period_p1y);
            default:
                throw new IllegalArgumentException("Period with name" + periodEnum.name() + " is not defined.");
        }
    }

    /**
     * Reverses the mapping in saveLicenceMetadata. An unknown tag throws IllegalArgumentException.
     */
    public static int getLicenceVersionForTag(String licenceTag) {
        switch (licenceTag) {
            case "l1":
                return 1;
            case "l2":
                return 2;
            case "l3":
                return 3;
            case "l4":
                return 4;
            default:
                throw new IllegalArgumentException("Invalid licence tag " + licenceTag);
        }
    }

    /**
     * The licence rank becomes the plan's tier through getLicenceVersion, so the rank must be
     * between 1 and 4.
     */
    public static PlanModel buildPlanModel(final LicenceResponseLicence licence) {
        if (licence == null) {
            return null;
        }

        PlanModel plan = new PlanModel();

        plan.setName(licence.getName());
        plan.setDescription(licence.getDescription());
        plan.setLicenceVersion(getLicenceVersion(licence.getRank()));

        return setupPriceInfo(plan, licence);
    }

    /**
     * Fills in the given plan and returns that same object. Each step that finds data missing
     * returns the plan as filled so far.
     */
    public static PlanModel setupPriceInfo(PlanModel plan, LicenceResponseLicence licence) {
        List<AmountResponse> responseAmounts = licence.getAmounts();
        if (responseAmounts == null || responseAmounts.isEmpty()) {
            return plan;
        }

        // The first entry is only a fallback. The loop takes the first local entry and stops;
        // otherwise it keeps the last default entry it sees. With A (default), B, C (default) and
        // none local, C wins; with A (default), B (local), B wins.
        AmountResponse amountResponse = responseAmounts.get(0);

        //try to find price for local currency
        for (AmountResponse amount : responseAmounts) {
            //use local currency
            if (amount.getLocal()) {
                amountResponse = amount;
                break;
            }

            //use default currency
            if (amount.getDefault()) {
                amountResponse = amount;
            }
        }

        // The currency is set before the purchase-strategy checks, so a plan without a
        // subscription period still has a currency.
        plan.setCurrency(amountResponse.getCurrency());

        LicenceResponseLicencePurchaseStrategy purchaseStrategy = licence.getPurchaseStrategy();

        if (purchaseStrategy == null) {
            return plan;
        }

        LicenceResponseLicencePurchaseStrategy.SubscriptionPeriodEnum period = purchaseStrategy.getSubscriptionPeriod();
        if (period == null) {
            return plan;
        }

        List<PeriodAmount> responsePriceModels = amountResponse.getPeriodAmounts();
        for (PeriodAmount priceModel : responsePriceModels) {
            PeriodAmount.PeriodEnum periodModel = priceModel.getPeriod();
            // The two period enums are different types, so they are compared as text. If several
            // entries match, the amount and scale of the last one remain.
            if (periodModel != null && periodModel.toString().equals(period.toString())) {
                plan.setPeriod(periodModel);
                plan.setAmount(priceModel.getAmount().getAmount());
                plan.setScale(priceModel.getAmount().getScale());
            }
        }
        return plan;
    }

    /**
     * Returns the price of the most recent SUCCEEDED paid invoice or paid order. Returns null when
     * there is no history, no such item, or no SKU licence on it.
     */
    public static PriceModel getNextBillingPrice(HistoryResponse historyResponse) {
        if (historyResponse == null) {
            return null;
        }

        List<HistoryItem> historyItems = historyResponse.getHistoryItems();
        if (historyItems.isEmpty()) {
            return null;
        }

        HistoryItem latest = null;
        for (HistoryItem historyItem : historyItems) {
            HistoryItem.StatusEnum status = historyItem.getStatus();
            if (status != HistoryItem.StatusEnum.SUCCEEDED) {
                continue;
            }

            HistoryItem.ItemTypeEnum itemtype = historyItem.getItemType();
            if (itemtype == HistoryItem.ItemTypeEnum.PAID_INVOICE
                    || itemtype == HistoryItem.ItemTypeEnum.PAID_ORDER) {

                // Because the test is strictly greater, the earlier item in the list wins when two
                // items share the same time.
                if (latest == null || historyItem.getWhen() > latest.getWhen()) {
                    latest = historyItem;
                }
            }
        }

        if (latest == null) {
            return null;
        }

        SkuLicence skuLicence = latest.getSkuLicence();
        if (skuLicence == null) {
            return null;
        }

        Amount price = skuLicence.getPrice();
        return new PriceModel(price.getCurrency(), price.getAmount(), price.getScale());
    }

    /**
     * Builds a new list of the STANDARD licences in input order and leaves the input list
     * unchanged; entries without a licence are skipped.
     */
    public static List<LicenceResponse> getPaidLicences(List<LicenceResponse> licencesResponse) {
        List<LicenceResponse> paidLicences = new ArrayList<>();

        for (LicenceResponse licenceResponse : licencesResponse) {
            LicenceResponseLicence licence = licenceResponse.getLicence();

            if (licence == null) {
                continue;
            }

            if (licence.getType() == LicenceResponseLicence.TypeEnum.STANDARD) {
                paidLicences.add(licenceResponse);
            }
        }

        return paidLicences;
    }

    /**
     * Sorts in place. Reversing the highest-first order puts entries with no licence or rank
     * first, then the ranks in ascending order, so ranks 2, none, 4, 1 become none, 1, 2, 4.
     * Reversing also flips the order of entries with equal rank.
     */
    public static void sortLicencesByLowestRank(List<LicenceResponse> licencesResponse) {
        sortLicencesByHighestRank(licencesResponse);
        Collections.reverse(licencesResponse);
    }

    private static void sortLicencesByHighestRank(List<LicenceResponse> licencesResponse) {
        // Sorts by rank, highest first. A missing licence or rank counts as lowest, so those
        // entries go to the end.
        Collections.sort(licencesResponse, (licenceResponse1, licenceResponse2) -> {
            LicenceResponseLicence licence1 = licenceResponse1.getLicence();
            LicenceResponseLicence licence2 = licenceResponse2.getLicence();

            if (licence1 == null && licence2 == null) {
                return 0;
            }

            if (licence1 == null) {
                return 1;
            }

            if (licence2 == null) {
                return -1;
            }

            Integer rank1 = licence1.getRank();
            Integer rank2 = licence2.getRank();

            if (rank1 == null && rank2 == null) {
                return 0;
            }

            if (rank1 == null) {
                return 1;
            }

            if (rank2 == null) {
                return -1;
            }

            return rank2.compareTo(rank1);
        });
    }

    /**
     * Sorts in place by rank, lowest first, with entries that have no licence or rank at the
     * front. This gives the same layout as sortLicencesByLowestRank, except that equal ranks keep
     * their input order.
     */
    public static void sortTemporaryLicencesByLowestRank(List<TemporaryLicenceResponse> licencesResponse) {
        Collections.sort(licencesResponse, (licenceResponse1, licenceResponse2) -> {
            TemporaryLicenceResponseLicence licence1 = licenceResponse1.getLicence();
            TemporaryLicenceResponseLicence licence2 = licenceResponse2.getLicence();

            if (licence1 == null && licence2 == null) {
                return 0;
            }

            if (licence1 == null) {
                return -1;
            }

            if (licence2 == null) {
                return 1;
            }

            Integer rank1 = licence1.getRank();
            Integer rank2 = licence2.getRank();

            if (rank1 == null && rank2 == null) {
                return 0;
            }

            if (rank1 == null) {
                return -1;
            }

            if (rank2 == null) {
                return 1;
            }

            return rank1.compareTo(rank2);
        });
    }

    /**
     * The day comes from a Calendar in the default time zone and goes between the English month
     * name and the ", year" part, so the 22nd of a month reads "22nd".
     */
    public static String getFormattedTime(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Date date = calendar.getTime();

        return getFormattedDate(DATE_FORMAT_PATTERN_MONTH, date) + day + getDayNumberSuffix(day) + getFormattedDate(DATE_FORMAT_PATTERN_YEAR, date);
    }

    private static String getFormattedDate(String dateFormat, Date date) {
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        return df.format(date);
    }

    private static String getDayNumberSuffix(int day) {
        // 11, 12 and 13 take "th" even though they end in 1 to 3. So 11 gives "11th", while 21
        // gives "21st" and 23 gives "23rd".
        if (day >= 11 && day <= 13) {
            return DAY_SUFFIX_TH;
        }
        switch (day % 10) {
            case 1:
                return DAY_SUFFIX_ST;
            case 2:
                return DAY_SUFFIX_ND;
            case 3:
                return DAY_SUFFIX_RD;
            default:
                return DAY_SUFFIX_TH;
        }
    }
}
