package com.ixvano.host;

/**
 * Binding variable ids of this module. They match DataBinderMapperImpl.InnerBrLookup: dense from
 * 0, where 0 (_all) means every property of an observed object.
 */
public class BR {
  public static final int _all = 0;

  public static final int answer = 1;

  public static final int data = 2;

  public static final int enableScrolling = 3;

  public static final int evm = 4;

  public static final int isAddOnTicket = 5;

  public static final int item = 6;

  public static final int name = 7;

  public static final int question = 8;

  public static final int svm = 9;

  public static final int vc = 10;

  public static final int vm = 11;

  public static final int vmGuestList = 12;
}
