/*
 * Decides whether an item may be streamed or downloaded by matching its offers against the
 * account's entitlements. Streaming accepts STREAM or STREAMORDOWNLOAD offers. Downloading accepts
 * STREAMORDOWNLOAD, PROGRESSIVEDOWNLOAD or DOWNLOAD offers. For each delivery type, an item passes
 * when an active offer of that type is free, or when an account entitlement shares its ownership
 * and at least one scope with an active offer of that type.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.OfferRights;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EntitlementsService {

    private final AccountModel accountModel;

    @Inject
    public EntitlementsService(AccountModel accountModel) {
        this.accountModel = accountModel;
    }

    public boolean isItemEntitledToStream(ItemSummary itemSummary) {
        return isItemEntitled(itemSummary, OfferRights.DeliveryTypeEnum.STREAM)
                || isItemEntitled(itemSummary, OfferRights.DeliveryTypeEnum.STREAMORDOWNLOAD);
    }

    public boolean isItemEntitledToDownload(ItemSummary itemSummary) {
        return isItemEntitled(itemSummary, OfferRights.DeliveryTypeEnum.STREAMORDOWNLOAD)
                || isItemEntitled(itemSummary, OfferRights.DeliveryTypeEnum.PROGRESSIVEDOWNLOAD)
                || isItemEntitled(itemSummary, OfferRights.DeliveryTypeEnum.DOWNLOAD);
    }

    /**
     * An item with no offers is never entitled. Free offers are checked first so that no
     * entitlements need scanning. An empty entitlement list leaves only free offers.
     */
    private boolean isItemEntitled(ItemSummary itemSummary, OfferRights.DeliveryTypeEnum deliveryType) {
        final List<Offer> itemOffers = itemSummary.getOffers();

        if (itemOffers == null || itemOffers.isEmpty()) {
            return false;
        }

        if (offersHaveFreeEntitlement(itemOffers, deliveryType)) {
            return true;
        }

        for (Entitlement entitlement : accountModel.getEntitlements()) {
            if (checkEntitlementAgainstOffers(entitlement, itemOffers, deliveryType)) {
                return true;
            }
        }

        return false;
    }

    private boolean checkEntitlementAgainstOffers(Entitlement entitlement,
                                                  List<Offer> offers,
                                                  OfferRights.DeliveryTypeEnum deliveryType) {
        for (Offer offer : offers) {
            // Delivery types and ownership are compared by their string forms, so values from
            // different enum types match when their names are equal.
            if (StringUtils.isEqual(offer.getDeliveryType().toString(), deliveryType.toString())
                    && offerStillActive(offer)
                    && StringUtils.isEqual(entitlement.getOwnership().toString(), offer.getOwnership().toString())) {
                // A single shared scope between the entitlement and the offer is enough.
                for (String scope : entitlement.getScopes()) {
                    if (offer.getScopes().contains(scope)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private boolean offersHaveFreeEntitlement(List<Offer> offers, OfferRights.DeliveryTypeEnum deliveryType) {
        for (Offer offer : offers) {
            if (StringUtils.isEqual(offer.getDeliveryType().toString(), deliveryType.toString())
                    && offerStillActive(offer)) {
                // Ownership values not listed here are skipped and do not count as free.
                switch (offer.getOwnership()) {
                    case NONE:
                    case FREE:
                        return true;
                    case OWN:
                    case RENT:
                        // A zero-priced OWN or RENT offer counts as free. For example, a rental
                        // priced 0 passes, while one priced 0.99 needs a matching entitlement.
                        if (offer.getPrice().floatValue() == 0f) {
                            return true;
                        }
                        break;
                }
            }
        }
        return false;
    }

    /**
     * A missing start or end date makes the offer count as active. Otherwise now must lie strictly
     * between the two dates; for example, an offer whose end date has passed is inactive.
     */
    private boolean offerStillActive(Offer offer) {
        return offer.getStartDate() == null
                || offer.getEndDate() == null
                || offer.getStartDate().isBeforeNow() && offer.getEndDate().isAfterNow();
    }
}
