package axis.android.sdk.wwe.shared;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "axis.android.sdk.wwe.shared";
  public static final String BUILD_TYPE = "release";
  // ISO 639-2 bibliographic codes and, at the same index, their terminology codes.
  public static final String[] ISO_LANGUAGE_B_CODE = {"alb", "arm", "baq", "bur", "chi", "cze", "dut", "fre", "geo", "ger", "gre", "ice", "mac", "mao", "may", "per", "rum", "slo", "tib", "wel"};
  public static final String[] ISO_LANGUAGE_T_CODE = {"sqi", "hye", "eus", "mya", "zho", "ces", "nld", "fra", "kat", "deu", "ell", "isl", "mkd", "mri", "msa", "fas", "ron", "slk", "bod", "cym"};
}
