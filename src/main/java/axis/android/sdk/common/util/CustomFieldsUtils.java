package axis.android.sdk.common.util;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Func1;

import java.util.Map;

/**
 * Utility class for MVVM SDK Custom Fields
 */
public final class CustomFieldsUtils {
    private static final String TAG = "CustomFieldsUtils";

    private static final double DOUBLE_DEFAULT_VALUE = 0.0d;
    private static final String STRING_DEFAULT_VALUE = "";
    private static final boolean BOOLEAN_DEFAULT_VALUE = false;
    private static final int INTEGER_DEFAULT_VALUE = 0;

    private CustomFieldsUtils() {
        // No instances
    }

    /**
     * Get a custom field raw value according to a field id
     *
     * @param fieldId ID of the custom field
     * @return Custom field string value
     */
    public static String getCustomFieldStringValue(Object customFields, String fieldId) {
        // The cast runs inside applyFieldOperation, so a non-String value yields null instead of
        // throwing. A missing key yields "", and a non-Map customFields yields null.
        return applyFieldOperation(customFields, fieldId, fields -> fields.containsKey(fieldId) ? (String) fields.get(fieldId) : STRING_DEFAULT_VALUE);
    }

    /**
     * Get a custom field double value, parsed from its raw value according to its field id
     *
     * @param fieldId ID of the custom field
     * @return Custom field Double value
     */
    public static Double getCustomFieldDoubleValue(Object customFields, String fieldId) {
        return applyFieldOperation(customFields, fieldId, fields -> fields.containsKey(fieldId) ? (Double) fields.get(fieldId) : Double.valueOf(DOUBLE_DEFAULT_VALUE));
    }

    /**
     * Get a custom field boolean value, parsed from its raw value according to its field id
     *
     * @param fieldId ID of the custom field
     * @return Custom field Boolean value
     */
    public static Boolean getCustomFieldBooleanValue(Object customFields, String fieldId) {
        // A stored String makes the Boolean cast fail and return null, which triggers the string
        // fallback below. A missing key returns false directly and skips it.
        Boolean result = applyFieldOperation(customFields, fieldId, fields -> fields.containsKey(fieldId) ? (Boolean) fields.get(fieldId) : Boolean.valueOf(BOOLEAN_DEFAULT_VALUE));
        if (result == null) {
            final String customFieldStringValue = getCustomFieldStringValue(customFields, fieldId);

            if (customFieldStringValue != null) {
                result = Boolean.valueOf(customFieldStringValue.toLowerCase());
            }
        }
        // Any value that is neither Boolean nor String ends as false.
        return result != null ? result : false;
    }

    /**
     * Get a custom field integer value, parsed from its raw value according to its field id
     *
     * @param fieldId ID of the custom field
     * @return Custom field Integer value
     */
    public static Integer getCustomFieldIntegerValue(Object customFields, String fieldId) {
        Integer result;
        // A missing key gives 0.0 and therefore 0. The Integer path runs only when the stored
        // value is not a Double. intValue truncates toward zero: 2.9 → 2, -2.9 → -2.
        Double resultDouble = getCustomFieldDoubleValue(customFields, fieldId);
        if (resultDouble != null) {
            result = resultDouble.intValue();
        } else {
            result = getCustomFieldIntegerValueInternal(customFields, fieldId);
            if (result == null) {
                result = INTEGER_DEFAULT_VALUE;
            }
        }
        return result;
    }

    public static <T> T addCustomField(Object customFields, String fieldId, T value) {
        Preconditions.checkNotNull(customFields, "customFields cannot be null");
        // Returns the value previously stored under the key, or null. A non-Map customFields
        // stores nothing and returns null.
        return CustomFieldsUtils.<T, T>applyFieldOperation(customFields, fieldId, fields -> fields.put(fieldId, value));
    }

    /**
     * Get a custom field integer value, parsed from its raw value according to its field id
     * The difference with the above method is that here we take the inner value of the Integer object
     *
     * @param fieldId ID of the custom field
     * @return Custom field Integer value return null if fails as it's generic
     */
    private static Integer getCustomFieldIntegerValueInternal(Object customFields, String fieldId) {
        return applyFieldOperation(customFields, fieldId, fields -> fields.containsKey(fieldId) ? (Integer) fields.get(fieldId) : Integer.valueOf(INTEGER_DEFAULT_VALUE));
    }

    /**
     * The unchecked cast never fails because of erasure, so ClassCastException comes only from the
     * typed casts inside the operation. A null or non-Map customFields gives null.
     */
    private static <T, R> R applyFieldOperation(Object customFields, String fieldId, Func1<Map<String, T>, R> operation) {
        if (customFields instanceof Map) {
            Map<String, T> fields = null;
            try {
                fields = (Map<String, T>) customFields;
                return operation.call(fields);
            } catch (ClassCastException e) {
                AxisLogger.instance().d(TAG, "Custom field not found: " + fieldId + e.toString());
                return null;
            }
        }
        return null;
    }
}
