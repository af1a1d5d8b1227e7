/*
 * Restriction result holding a numeric code, a status, identifiers, messages and blackout
 * keywords. isSuccess and toString read these fields.
 */
package com.brivovex.wwe_asb_app.model2;

public final class Restriction
{
  public String[] blackoutKeywords;
  /**
   * code starts at -1, so a Restriction whose code is never set reports isSuccess as false, and
   * only 0 counts as success.
   */
  public int code = -1;
  public String guid;
  public String label;
  public String message;
  public String name;
  public String status;

  public final boolean isSuccess()
  {
    return this.code == 0;
  }

  public final String toString()
  {
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this.guid;
    arrayOfObject[1] = Integer.valueOf(this.code);
    arrayOfObject[2] = this.status;
    StringBuilder localStringBuilder = new StringBuilder();
    // Keywords are joined with commas between them, as in BlackoutInfo, and a null array prints as
    // empty.
    if (this.blackoutKeywords != null)
    {
      for (int i = 0; i < this.blackoutKeywords.length; i++)
      {
        localStringBuilder.append(this.blackoutKeywords[i]);
        if (i < -1 + this.blackoutKeywords.length)
          localStringBuilder.append(",");
      }
    }
    arrayOfObject[3] = localStringBuilder.toString();
    return String.format("Restriction guid: %s, code: %d, status: %s, blackoutKeywords: %s", arrayOfObject);
  }
}
