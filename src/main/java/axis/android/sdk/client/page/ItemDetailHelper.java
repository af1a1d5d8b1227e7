/*
 * Wraps one ItemDetail and follows its show, season and episode links to find the show, season or
 * episode list that belongs to it. Each lookup switches on the item's type. An episode normally
 * reaches its show through its season, but a PPV episode, marked by rule number 4 in its custom
 * fields, may use its own direct show link instead. When a link is missing, lookups log a warning
 * and return null; types they do not handle raise IllegalStateException.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.ItemCustomMetadata;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ItemDetailHelper {

    public static final String CUSTOM_FIELD_KEY_METADATA_RULE_NUMBER = "MetadataRuleNumber";

    /**
     * Per-group cap used by addCreditWithSort; once a group holds 20 credits, later ones are
     * dropped.
     */
    private static final int MAX_NUMBER_CAST = 20;

    private static final int RULE_NUMBER_PPV_CONTENT = 4;
    private static final int RULE_NUMBER_UNKNOWN = -1;

    /**
     * Serves as the fallback that getShow and getEpisodes use when an episode has no season.
     */
    public static boolean isPpvContentAndEpisodeType(ItemDetail pageItem) {
        return (getMetadataRuleNumber(pageItem) == RULE_NUMBER_PPV_CONTENT)
                && pageItem.getType() == ItemSummary.TypeEnum.EPISODE
                && pageItem.getShow() != null;
    }

    /**
     * The rule number counts only when it is stored as a Double, which is truncated, so 4.0 or 4.7
     * gives 4; an absent value or one of any other type gives -1.
     */
    private static int getMetadataRuleNumber(ItemSummary itemSummary) {
        //noinspection unchecked
        Object ruleNumber = ((Map<String, Object>) itemSummary.getCustomFields())
                .get(CUSTOM_FIELD_KEY_METADATA_RULE_NUMBER);

        if (ruleNumber instanceof Double) {
            return ((Double) ruleNumber).intValue();
        } else {
            return RULE_NUMBER_UNKNOWN;
        }
    }

    private final ItemDetail itemDetail;

    public ItemDetailHelper(ItemDetail itemDetail) {
        this.itemDetail = itemDetail;
    }

    /**
     * Fails fast with a NullPointerException that names the page id, so lookups never start from a
     * missing item.
     */
    public ItemDetailHelper(Page page) {
        ItemDetail itemDetail = page.getItem();
        Objects.requireNonNull(itemDetail, MessageFormat.format("ItemDetail is not available for page id :{0}", page.getId()));
        this.itemDetail = itemDetail;
    }

    /**
     * Shows, custom assets and channels are their own show, and a season points to its show. An
     * episode goes through its season's show, or through its own show link in the PPV case;
     * otherwise it logs a warning and returns null.
     */
    public ItemDetail getShow() {
        switch (itemDetail.getType()) {
            case SHOW:
                return itemDetail;
            case SEASON:
                return itemDetail.getShow();
            case EPISODE:
                if (itemDetail.getSeason() != null) {
                    return itemDetail.getSeason().getShow();
                } else if (isPpvContentAndEpisodeType(itemDetail)) {
                    return itemDetail.getShow();
                }
                AxisLogger.instance().w("Could not retrieve Show Details from Season");
                return null;
            case CUSTOMASSET:
            case CHANNEL:
                return itemDetail;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a show detail object", itemDetail.getType()));
        }
    }

    /**
     * Only seasons and episodes qualify, and an episode's season may itself be null.
     */
    public ItemDetail getSeason() {
        switch (itemDetail.getType()) {
            case SEASON:
                return itemDetail;
            case EPISODE:
                return itemDetail.getSeason();
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a season detail object", itemDetail.getType()));
        }
    }

    /**
     * Walks to the owning show the same way getShow does, but without the PPV fallback;
     * CUSTOMASSET and CHANNEL throw here.
     */
    public ItemList getSeasons() {
        switch (itemDetail.getType()) {
            case SHOW:
                return itemDetail.getSeasons();
            case SEASON:
                if (itemDetail.getShow() != null) {
                    return itemDetail.getShow().getSeasons();
                }
                AxisLogger.instance().w("Could not retrieve Season list");
                return null;
            case EPISODE:
                if (itemDetail.getSeason() != null && itemDetail.getSeason().getShow() != null) {
                    return itemDetail.getSeason().getShow().getSeasons();
                } else {
                    AxisLogger.instance().w("Could not retrieve Season list from Show");
                    return null;
                }
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a ItemList of seasons", itemDetail.getType()));
        }
    }

    /**
     * A season returns its own episodes; an episode returns its season's list, or its show's list
     * in the PPV case.
     */
    public ItemList getEpisodes() {
        switch (itemDetail.getType()) {
            case SHOW:
                return itemDetail.getEpisodes();
            case SEASON:
                return itemDetail.getEpisodes();
            case EPISODE:
                if (itemDetail.getSeason() != null) {
                    return itemDetail.getSeason().getEpisodes();
                } else if (isPpvContentAndEpisodeType(itemDetail)) {
                    return itemDetail.getShow().getEpisodes();
                }
                AxisLogger.instance().w("Could not retrieve Episode list from Season");
                return null;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("{0} is not supported to retrieve a ItemList of episodes", itemDetail.getType()));
        }
    }

    public String getItemId() {
        return this.itemDetail.getId();
    }

    public boolean areTrailersAvailable() {
        return (getTrailers() != null && !getTrailers().isEmpty());
    }

    public List<Offer> getOffers() {
        return itemDetail.getOffers();
    }

    public List<Credit> getCredits() {
        return itemDetail.getCredits();
    }

    public List<ItemSummary> getTrailers() {
        return itemDetail.getTrailers();
    }

    public Integer getReleaseYear() {
        return itemDetail.getReleaseYear();
    }

    public String getCopyright() {
        return itemDetail.getCopyright();
    }

    public Integer getEpisodeCount() {
        return itemDetail.getEpisodeCount();
    }

    /**
     * getShow runs twice and may log twice or throw. When the show is null, as for an episode with
     * no resolvable show, the item's own count is used.
     */
    public Integer getSeasonCount() {
        return getShow() != null ? getShow().getAvailableSeasonCount() : itemDetail.getAvailableSeasonCount();
    }

    public List<ItemCustomMetadata> getCustomMetadataList() {
        return itemDetail.getCustomMetadata();
    }

    /**
     * Display order is directors, then actors, then all other roles. Each group keeps at most 20
     * credits; directors and actors stay in input order, and the rest are sorted by role. A null
     * credit list gives an empty list.
     */
    public List<Credit> getSortedCredits() {
        List<Credit> credits = getCredits();
        if (credits == null) {
            return Collections.emptyList();
        }

        List<Credit> actors = new ArrayList<>();
        List<Credit> directors = new ArrayList<>();
        List<Credit> others = new ArrayList<>();
        List<Credit> sorted = new ArrayList<>(credits.size());

        for (Credit credit : credits) {
            switch (credit.getRole()) {
                case ACTOR:
                    addCreditWithSort(actors, credit, false);
                    break;
                case DIRECTOR:
                    addCreditWithSort(directors, credit, false);
                    break;
                default:
                    addCreditWithSort(others, credit, true);
            }
        }

        sorted.addAll(directors);
        sorted.addAll(actors);
        sorted.addAll(others);
        return sorted;
    }

    /**
     * With sort set, the group is re-sorted by role enum order after each insertion.
     * Collections.sort is stable, so credits with equal roles keep their insertion order.
     */
    private void addCreditWithSort(List<Credit> credits, Credit credit, boolean sort) {
        if (credits.size() < MAX_NUMBER_CAST) {
            credits.add(credit);
            if (sort) {
                Collections.sort(credits, (o1, o2) -> o1.getRole().compareTo(o2.getRole()));
            }
        }
    }

    /**
     * Splits the sorted credits into runs of consecutive equal roles, keyed in order of first
     * appearance, with each value a subList view. Example [DIRECTOR, ACTOR, ACTOR]: the role
     * change at index 1 stores DIRECTOR→[0,1), and the last element stores ACTOR→[1,3).
     */
    public Map<Credit.RoleEnum, List<Credit>> getOrderedCredits() {
        List<Credit> crewCredits = getSortedCredits();
        Map<Credit.RoleEnum, List<Credit>> creditList = new LinkedHashMap<>();

        if (crewCredits == null || crewCredits.isEmpty()) {
            return creditList;
        }

        int previousIndex = 0;
        Credit.RoleEnum previousRole = crewCredits.get(0).getRole();

        for (Credit crewCredit : crewCredits) {
            Credit.RoleEnum role = crewCredit.getRole();
            if (previousRole != role) {
                int nextIndex = crewCredits.indexOf(crewCredit);
                List<Credit> credits = crewCredits.subList(previousIndex, nextIndex);
                creditList.put(previousRole, credits);
                previousIndex = nextIndex;
            } else if (crewCredits.indexOf(crewCredit) == crewCredits.size() - 1) {
                List<Credit> credits = crewCredits.subList(previousIndex, crewCredits.size());
                creditList.put(previousRole, credits);
            }

            // Handles a last credit whose role differs from the one before it; the role-change
            // branch only closed the earlier run. Example [DIRECTOR, ACTOR]: previousIndex becomes
            // 1, which is size-1, so ACTOR→[1,2) is stored.
            if (previousIndex == crewCredits.size() - 1) {
                List<Credit> credits = crewCredits.subList(previousIndex, crewCredits.size());
                creditList.put(role, credits);
            }
            previousRole = role;
        }

        return creditList;
    }

    /**
     * Turns the 1-based season number into a 0-based position, so season 3 gives 2; a null, zero
     * or negative number gives 0.
     */
    public int getSeasonDeepLinkItem() {
        Integer seasonNumber = itemDetail.getSeasonNumber();

        if (seasonNumber != null && seasonNumber > 0) {
            return seasonNumber - 1;
        } else {
            return 0;
        }
    }

    /**
     * A season with a show link reports the show's total; other items report their own. A missing
     * total counts as 0.
     */
    public int getTotalUserRating() {
        if (itemDetail.getType() == ItemSummary.TypeEnum.SEASON && itemDetail.getShow() != null) {
            return itemDetail.getShow().getTotalUserRatings() != null ? itemDetail.getShow().getTotalUserRatings() : 0;
        } else {
            return itemDetail.getTotalUserRatings() != null ? itemDetail.getTotalUserRatings() : 0;
        }
    }

    public ItemDetail getItemDetail() {
        return this.itemDetail;
    }

    /**
     * Any key other than the season-detail or show-detail key returns the wrapped item. A null
     * pageKey throws NullPointerException, and the chosen lookup may itself throw or return null.
     */
    public ItemSummary getItemSummary(String pageKey) {
        {
            if (pageKey.equals(ItemDetailType.SEASON_DETAIL.toString())) {
                return getSeason();
            } else if (pageKey.equals(ItemDetailType.SHOW_DETAIL.toString())) {
                return getShow();
            } else {
                return getItemDetail();
            }
        }
    }
}
