/*
 * Gson model for one gradient entry, read from capitalised JSON keys, with a hashcode string, a
 * gradient string and the brand names it applies to. It compares by value, so entries can be used
 * in sets or as map keys.
 */
package axis.android.sdk.wwe.shared.providers.superstars.model.gradients;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class Brand {
    @Expose
    @SerializedName("Hashcode")
    private String hashcode;

    @Expose
    @SerializedName("Gradient")
    private String gradient;

    @Expose
    @SerializedName("Brands")
    private List<String> brands;

    public String getHashcode() {
        return hashcode;
    }

    public String getGradient() {
        return gradient;
    }

    public List<String> getBrands() {
        return brands;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // All three fields must match, with null equal only to null. hashCode() hashes the same
        // three fields in the same order, so equal entries always share a hash.
        Brand brand = (Brand) obj;
        return Objects.equals(hashcode, brand.hashcode)
                && Objects.equals(gradient, brand.gradient)
                && Objects.equals(brands, brand.brands);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hashcode, gradient, brands);
    }
}
