/*
 * Tests licence gating and plan building under Robolectric. An item's tier custom field is
 * compared with the licence level stored in shared preferences, and a licence response parsed by
 * Gson is turned into a plan whose price and period are formatted for display. The first test sets
 * up Managers with a shared-prefs manager on the Robolectric application before any licence call,
 * so that saved levels are read back by later calls in the same test.
 */
package axis.android.sdk.wwe.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.SharedPrefsManagerImpl_Factory;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.subscribe.model.PlanModel;

import com.api.dice.model.LicenceResponseLicence;
import com.api.dice.model.PeriodAmount;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Licence level and video entitlement, and a plan's price and period as the plan screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class LicenceEntitlementTest {

    /**
     * A null tier leaves the custom fields empty, which models an item with no tier at all;
     * otherwise the tier is stored as a Double under the tier key.
     */
    private static ItemSummary itemWithTier(Double tier) {
        ItemSummary item = new ItemSummary();
        item.setCustomFields(tier == null ? Collections.emptyMap() : Collections.singletonMap(ItemSummaryUtil.CUSTOM_FIELD_TIER_LEVEL, tier));
        return item;
    }

    @Test
    public void storedLicenceLevelGatesItemsByTheirTier() {
        Context context = RuntimeEnvironment.getApplication();
        // The first Managers argument is null; only the shared-prefs manager is needed for reading
        // and writing the licence level.
        Managers.init(new Managers(null, SharedPrefsManagerImpl_Factory.newInstance(context)));

        // Nothing stored yet: level 1, which still plays items without a tier.
        assertEquals(1, EntitlementUtils.getCurrentLicence());
        assertTrue(EntitlementUtils.hasVideoEntitlement(itemWithTier(null)));
        // Tier 3 is above the default level 1, so the item is refused, yet it still counts as paid
        // content.
        assertFalse(EntitlementUtils.hasVideoEntitlement(itemWithTier(3.0)));
        assertTrue(EntitlementUtils.isPaidContent(itemWithTier(3.0)));
        assertFalse(EntitlementUtils.isPaidContent(itemWithTier(null)));

        // Once level 3 is stored, tier 3 passes (3 ≤ 3) and tier 4 fails (4 > 3).
        LicenceUtils.saveLicenceMetadata(3);
        assertEquals(3, EntitlementUtils.getCurrentLicence());
        assertTrue(EntitlementUtils.hasVideoEntitlement(itemWithTier(3.0)));
        assertFalse(EntitlementUtils.hasVideoEntitlement(itemWithTier(4.0)));
        // The same comparison through isLicenceSufficient, with null as its second argument: tier
        // 2 ≤ 3 passes, tier 4 fails.
        assertTrue(EntitlementUtils.isLicenceSufficient(itemWithTier(2.0), null));
        assertFalse(EntitlementUtils.isLicenceSufficient(itemWithTier(4.0), null));
    }

    @Test
    public void planTakesTheLocalCurrencyAmountForItsSubscriptionPeriod() {
        // The plan has two currencies: EUR is default but not local, and USD is local with P1Y
        // listed before P1M. The expected price comes from the local USD entry and from the period
        // matching the strategy's P1M, not the first one listed: 999 at scale 2 gives 999 / 10² =
        // 9.99, which is "$9.99". Rank 3 becomes the licence version.
        String json = "{\"rank\":3,\"name\":\"Premium\",\"description\":\"Everything\","
                + "\"purchaseStrategy\":{\"subscriptionPeriod\":\"P1M\"},\"amounts\":["
                + "{\"currency\":\"EUR\",\"local\":false,\"default\":true,\"periodAmounts\":[{\"period\":\"P1M\",\"amount\":{\"amount\":899,\"scale\":2}}]},"
                + "{\"currency\":\"USD\",\"local\":true,\"default\":false,\"periodAmounts\":["
                + "{\"period\":\"P1Y\",\"amount\":{\"amount\":9999,\"scale\":2}},{\"period\":\"P1M\",\"amount\":{\"amount\":999,\"scale\":2}}]}]}";
        PlanModel plan = LicenceUtils.buildPlanModel(new Gson().fromJson(json, LicenceResponseLicence.class));

        assertEquals(3, plan.getLicenceVersion());
        assertEquals(PeriodAmount.PeriodEnum.P1M, plan.getPeriod());
        assertEquals("$9.99", LicenceUtils.getFormattedPrice(plan.getCurrency(), plan.getAmount(), plan.getScale()));
        // The period name is read through the Robolectric application context, so it comes from
        // the default-locale resources.
        assertEquals("month", LicenceUtils.getPeriodText(RuntimeEnvironment.getApplication(), plan.getPeriod()));

        // Without a purchase strategy the plan keeps its currency but has no price.
        PlanModel free = LicenceUtils.buildPlanModel(new Gson().fromJson(
                "{\"rank\":1,\"amounts\":[{\"currency\":\"GBP\",\"local\":true,\"periodAmounts\":[]}]}", LicenceResponseLicence.class));
        // GBP is still kept as the currency, but with no purchase strategy there is no period, and
        // the price formats to an empty string.
        assertEquals("", LicenceUtils.getFormattedPrice(free.getCurrency(), free.getAmount(), free.getScale()));
        assertNull(free.getPeriod());
    }
}
