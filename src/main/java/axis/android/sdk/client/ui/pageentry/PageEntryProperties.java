/*
 * Reads and writes typed values in a map of custom properties, keyed by the string form of a
 * PropertyKey. Lookups go through CustomFieldsUtils, and enumerated values are mapped to
 * PropertyValue, with a caller default taking the place of UNKNOWN. Colors are stored as nested
 * maps holding a color string and an opacity number, which are turned into a ColorProperty. The
 * map is kept by reference, so updates write into the caller's map.
 */
package axis.android.sdk.client.ui.pageentry;

import axis.android.sdk.common.util.CustomFieldsUtils;

import java.util.Map;
import java.util.Objects;

public class PageEntryProperties {
    private Map<String, Object> customProperties;

    public PageEntryProperties(Map<String, Object> customProperties) {
        this.customProperties = customProperties;
    }

    public void updateCustomProperty(PropertyValue propertyValue, String propertyKey) {
        if (customProperties != null) { // should never be null but to prevent crash
            // Stores the enum's string form, so getCustomPropertyValue can map it back through
            // PropertyValue.fromString.
            customProperties.put(propertyKey, propertyValue.toString());
        }
    }

    /**
     * @param propertyKey          : This is the key set for properties
     * @param defaultPropertyValue : sets the default property value if property value is UNKNOWN
     * @return PropertyValue
     */
    public PropertyValue getCustomPropertyValue(PropertyKey propertyKey, PropertyValue defaultPropertyValue) {
        PropertyValue propertyValue = PropertyValue.fromString(
                CustomFieldsUtils.getCustomFieldStringValue(customProperties, propertyKey.toString()));

        // A stored "inset" returns INSET; a string matching no PropertyValue gives UNKNOWN, which
        // is replaced by the default only when the default is non-null.
        return propertyValue == PropertyValue.UNKNOWN && defaultPropertyValue != null ? defaultPropertyValue : propertyValue;
    }

    public String getStringPropertyValue(PropertyKey propertyKey) {
        return CustomFieldsUtils.getCustomFieldStringValue(customProperties, propertyKey.toString());
    }

    public double getDoublePropertyValue(PropertyKey propertyKey) {
        return CustomFieldsUtils.getCustomFieldDoubleValue(customProperties, propertyKey.toString());
    }

    public boolean getBooleanPropertyValue(PropertyKey propertyKey) {
        return CustomFieldsUtils.getCustomFieldBooleanValue(customProperties, propertyKey.toString());
    }

    public boolean getBooleanPropertyValue(PropertyKey propertyKey, boolean defaultValue) {
        boolean booleanPropertyValue = false;
        // containsKey alone chooses between the stored value and the default, so a present key
        // bypasses the default whatever its value.
        if (customProperties != null && customProperties.containsKey(propertyKey.toString())) {
            booleanPropertyValue = getBooleanPropertyValue(propertyKey);
        } else {
            booleanPropertyValue = defaultValue;
        }
        return booleanPropertyValue;
    }

    public ColorProperty getColorProperty(PropertyKey propertyKey) {
        ColorProperty colorProperty = null;
        if (customProperties != null && customProperties.containsKey(propertyKey.toString())) {
            // The entry is cast to a nested map; requireNonNull throws if the key is mapped to
            // null, and a value that is not a map fails the cast.
            Map<String, Object> colorCustomPropertyMap = (Map<String, Object>) Objects.requireNonNull(customProperties.get(propertyKey.toString()));
            colorProperty = new ColorProperty(CustomFieldsUtils.getCustomFieldStringValue(colorCustomPropertyMap, PropertyKey.COLOR.toString()), CustomFieldsUtils.getCustomFieldDoubleValue(colorCustomPropertyMap, PropertyKey.OPACITY.toString()));
        }
        return colorProperty;
    }

    public ColorProperty getColorProperty(PropertyKey propertyKey, ColorProperty defaultValue) {
        // Falls back to defaultValue when the key is absent, because getColorProperty then returns
        // null.
        return getColorProperty(propertyKey) != null ? getColorProperty(propertyKey) : defaultValue;
    }
}
