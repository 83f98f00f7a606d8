/*
 * Integer ids for the bindable properties and layout variables, numbered 0 to 19. Binding classes
 * pass these ids when they set a variable or report a change. _all at 0 stands for every property
 * at once. InnerBrLookup in DataBinderMapperImpl pairs the same numbers with these names, so the
 * two lists must stay in step.
 */
package com.ralretix.ora;

/**
 * Data binding ids of the bindable properties and layout variables, in the compiler's
 * alphabetical order.
 */
public class BR {
  public static final int _all = 0;
  public static final int address = 1;
  public static final int averageScore = 2;
  public static final int city = 3;
  public static final int companyName = 4;
  public static final int email = 5;
  public static final int home = 6;
  public static final int jtaId = 7;
  public static final int jtcId = 8;
  public static final int msa = 9;
  public static final int nationalAverage = 10;
  public static final int phone = 11;
  public static final int propName = 12;
  public static final int property = 13;
  public static final int propertyDetails = 14;
  public static final int score = 15;
  public static final int state = 16;
  public static final int title = 17;
  public static final int website = 18;
  public static final int zip = 19;
}
