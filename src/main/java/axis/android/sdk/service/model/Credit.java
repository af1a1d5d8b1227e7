/*
 * Gson model of one credit on an item: the person's name, their role and a path string.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A person credited on an item.
 */
public class Credit implements Serializable {

    public enum RoleEnum {
        @SerializedName("actor")
        ACTOR("actor"),

        @SerializedName("director")
        DIRECTOR("director"),

        @SerializedName("producer")
        PRODUCER("producer"),

        @SerializedName("writer")
        WRITER("writer");

        private final String value;

        RoleEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the lowercase wire value, e.g. DIRECTOR prints as director, so string
         * concatenation shows the JSON form.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("name")
    private String name = null;

    @SerializedName("role")
    private RoleEnum role = null;

    @SerializedName("path")
    private String path = null;

    public String getName() {
        return name;
    }

    public RoleEnum getRole() {
        return role;
    }

    public String getPath() {
        return path;
    }
}
