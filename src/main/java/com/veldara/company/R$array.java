/*
 * Gives each array resource name a fixed int identifier, with the upper half 0x7f03 and a lower
 * half that rises by one per field in alphabetical order. The class holds only these constants and
 * a private constructor.
 */
package com.veldara.company;

public final class R$array {
  public static final int indicator_string_array = 0x7f030000;

  public static final int npv_lunar_day_with_measure_hint = 0x7f030001;

  public static final int npv_lunar_month_without_measure_hint = 0x7f030002;

  public static final int npv_lunar_year_without_measure_hint = 0x7f030003;

  /**
   * The country-group entries run from a to z at 0x0004 through 0x001d; 0x001d minus 0x0004 plus
   * one gives 26 consecutive values.
   */
  public static final int smssdk_country_group_a = 0x7f030004;

  public static final int smssdk_country_group_b = 0x7f030005;

  public static final int smssdk_country_group_c = 0x7f030006;

  public static final int smssdk_country_group_d = 0x7f030007;

  public static final int smssdk_country_group_e = 0x7f030008;

  public static final int smssdk_country_group_f = 0x7f030009;

  public static final int smssdk_country_group_g = 0x7f03000a;

  public static final int smssdk_country_group_h = 0x7f03000b;

  public static final int smssdk_country_group_i = 0x7f03000c;

  public static final int smssdk_country_group_j = 0x7f03000d;

  public static final int smssdk_country_group_k = 0x7f03000e;

  public static final int smssdk_country_group_l = 0x7f03000f;

  public static final int smssdk_country_group_m = 0x7f030010;

  public static final int smssdk_country_group_n = 0x7f030011;

  public static final int smssdk_country_group_o = 0x7f030012;

  public static final int smssdk_country_group_p = 0x7f030013;

  public static final int smssdk_country_group_q = 0x7f030014;

  public static final int smssdk_country_group_r = 0x7f030015;

  public static final int smssdk_country_group_s = 0x7f030016;

  public static final int smssdk_country_group_t = 0x7f030017;

  public static final int smssdk_country_group_u = 0x7f030018;

  public static final int smssdk_country_group_v = 0x7f030019;

  public static final int smssdk_country_group_w = 0x7f03001a;

  public static final int smssdk_country_group_x = 0x7f03001b;

  public static final int smssdk_country_group_y = 0x7f03001c;

  public static final int smssdk_country_group_z = 0x7f03001d;

  /**
   * Numbering runs on past the group entries without a gap, so the value right after the z group
   * belongs to a different array.
   */
  public static final int test_display = 0x7f03001e;

  public static final int test_display_2 = 0x7f03001f;

  /**
   * The private constructor means the class is never instantiated.
   */
  private R$array() {}
}
