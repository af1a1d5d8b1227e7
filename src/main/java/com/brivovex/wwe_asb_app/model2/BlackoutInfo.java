/*
 * Holds one blackout record and renders it for logging. toString formats the id, timestamp,
 * offset, version and the keywords joined by joinKeywords.
 */
package com.brivovex.wwe_asb_app.model2;

public final class BlackoutInfo
{
  public String blackoutId;
  public String[] keywords;
  public int offset;
  public long timestamp;
  public String version;

  public final String joinKeywords()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.keywords != null)
    {
      for (int i = 0; i < this.keywords.length; i++)
      {
        localStringBuilder.append(this.keywords[i]);
        // A comma follows every keyword but the last, so {"a","b","c"} gives "a,b,c", and null
        // keywords give an empty string.
        if (i < -1 + this.keywords.length)
          localStringBuilder.append(",");
      }
    }
    return localStringBuilder.toString();
  }

  public final String toString()
  {
    Object[] arrayOfObject = new Object[5];
    arrayOfObject[0] = this.blackoutId;
    arrayOfObject[1] = Long.valueOf(this.timestamp);
    arrayOfObject[2] = Integer.valueOf(this.offset);
    arrayOfObject[3] = this.version;
    arrayOfObject[4] = joinKeywords();
    return String.format("Blackout id: %s, timestamp: %d, offset: %d, version: %s, keywords: %s", arrayOfObject);
  }
}
