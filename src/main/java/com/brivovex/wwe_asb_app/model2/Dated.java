/*
 * Base type that gives each subclass one java.util.Date field.
 */
package com.brivovex.wwe_asb_app.model2;

import java.util.Date;

public class Dated
{
  public Date date;
}
