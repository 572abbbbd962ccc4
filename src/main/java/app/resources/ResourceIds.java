/*
 * Two kinds of public static final data live here and nothing else: plain int position numbers
 * named INDEX_ and int arrays of id values named ARRAY_. A caller takes one array and reads the
 * element at a position constant, so each constant only means something next to the array it was
 * counted against. Many constants share a number, with several at 0, so equal numbers do not mean
 * equal elements. There are no methods and no other state. Touching an array field initializes the
 * class, which builds every array once; reading an INDEX_ constant does not.
 */
package app.resources;

/**
 * Attribute id arrays and the index constants that point into them.
 */
public final class ResourceIds {
  /**
   * Each INDEX_ field is a compile-time constant, so the compiler copies its number into every
   * class that reads it. After a value changes here, those classes must be recompiled or they keep
   * the old number. A0 = 19 carries on the gapless run h0 = 0 to z0 = 18, and that run climbs to
   * V0 = 41, so an array read with all of them needs at least 42 entries.
   */
  public static final int INDEX_A0 = 19;
  /**
   * A1 = 13 follows n1 = 0 to z1 = 12, and the run stops at J1 = 22, so its array needs at least
   * 23 entries. Inserting a value before position 13 of that array would leave A1 and every later
   * constant reading the element that used to sit one place earlier.
   */
  public static final int INDEX_A1 = 13;
  /**
   * A3 = 8 and B3 = 9 hold the same numbers as p3 and q3 further down. Matching numbers give the
   * same element only when the same array is read, so one name cannot be swapped for another just
   * because the values agree.
   */
  public static final int INDEX_A3 = 8;
  /**
   * A5 to H5 run 5, 6, 7, 8, 9 and 10, then jump to 12 and 14. Within this run positions 11 and 13
   * get no name, and an array read with H5 must hold at least 15 entries.
   */
  public static final int INDEX_A5 = 5;
  /**
   * A6 = 41 picks up right after z6 = 40. The run that opens at a6 = 15 ends at X6 = 66, so its
   * array must hold at least 67 entries. Of the arrays in this class, only ARRAY_C, ARRAY_P1,
   * ARRAY_Q1, ARRAY_S1, ARRAY_z2 and ARRAY_K5 are that long.
   */
  public static final int INDEX_A6 = 41;
  public static final int INDEX_B0 = 20;
  public static final int INDEX_B1 = 14;
  public static final int INDEX_B3 = 9;
  public static final int INDEX_B5 = 6;
  public static final int INDEX_B6 = 42;
  public static final int INDEX_C0 = 21;
  public static final int INDEX_C1 = 15;
  public static final int INDEX_C5 = 7;
  public static final int INDEX_C6 = 43;
  public static final int INDEX_D0 = 22;
  public static final int INDEX_D1 = 16;
  public static final int INDEX_D3 = 0;
  public static final int INDEX_D5 = 8;
  public static final int INDEX_D6 = 44;
  public static final int INDEX_E0 = 23;
  public static final int INDEX_E1 = 17;
  public static final int INDEX_E3 = 1;
  public static final int INDEX_E5 = 9;
  public static final int INDEX_E6 = 45;
  public static final int INDEX_F0 = 24;
  public static final int INDEX_F1 = 18;
  public static final int INDEX_F3 = 2;
  public static final int INDEX_F5 = 10;
  public static final int INDEX_F6 = 46;
  public static final int INDEX_G0 = 25;
  public static final int INDEX_G1 = 19;
  public static final int INDEX_G3 = 3;
  /**
   * G4, M4, P4, d4 and i4 all hold 0. Each picks the first element of whichever array it is used
   * with, and that array must not be empty.
   */
  public static final int INDEX_G4 = 0;
  public static final int INDEX_G5 = 12;
  public static final int INDEX_G6 = 47;
  public static final int INDEX_H0 = 26;
  public static final int INDEX_H1 = 20;
  /**
   * H2, I2 and J2 cover positions 0 to 2 only, so their array needs three or more entries; with a
   * shorter one the read at J2 throws ArrayIndexOutOfBoundsException.
   */
  public static final int INDEX_H2 = 0;
  public static final int INDEX_H3 = 4;
  public static final int INDEX_H5 = 14;
  public static final int INDEX_H6 = 48;
  public static final int INDEX_I = 0;
  public static final int INDEX_I0 = 27;
  public static final int INDEX_I1 = 21;
  public static final int INDEX_I2 = 1;
  public static final int INDEX_I3 = 5;
  public static final int INDEX_I6 = 49;
  public static final int INDEX_J = 1;
  public static final int INDEX_J0 = 28;
  public static final int INDEX_J1 = 22;
  public static final int INDEX_J2 = 2;
  public static final int INDEX_J3 = 6;
  public static final int INDEX_J5 = 0;
  public static final int INDEX_J6 = 50;
  public static final int INDEX_K = 2;
  public static final int INDEX_K0 = 29;
  public static final int INDEX_K3 = 7;
  public static final int INDEX_K6 = 51;
  public static final int INDEX_L = 3;
  public static final int INDEX_L0 = 30;
  /**
   * L1, L2 and L5 are all 0, and M1, M2 and M5 are all 1. The letter repeats across the digit
   * groups but each group keeps its own count, so two names agreeing says nothing about the
   * element either one is meant to pick.
   */
  public static final int INDEX_L1 = 0;
  /**
   * L2 = 0 opens a gapless run to Z2 = 14, fifteen positions in all, so an array read with Z2
   * needs at least 15 entries. Removing an entry before the end of that array shifts every later
   * named position by one.
   */
  public static final int INDEX_L2 = 0;
  public static final int INDEX_L3 = 11;
  /**
   * L5 = 0 opens a second run of fifteen that ends at Z5 = 14, and each of its constants equals
   * the ...2 constant of the same letter, so L5 = L2 = 0 and W5 = W2 = 11.
   */
  public static final int INDEX_L5 = 0;
  public static final int INDEX_L6 = 52;
  public static final int INDEX_M = 4;
  public static final int INDEX_M0 = 31;
  public static final int INDEX_M1 = 1;
  public static final int INDEX_M2 = 1;
  public static final int INDEX_M3 = 12;
  public static final int INDEX_M4 = 0;
  public static final int INDEX_M5 = 1;
  public static final int INDEX_M6 = 53;
  public static final int INDEX_N = 5;
  public static final int INDEX_N0 = 32;
  public static final int INDEX_N2 = 2;
  public static final int INDEX_N5 = 2;
  public static final int INDEX_N6 = 54;
  public static final int INDEX_O = 6;
  public static final int INDEX_O0 = 33;
  public static final int INDEX_O2 = 3;
  /**
   * O3 to Q3 count 0 to 2; T3 and U3, and also W3 and X3, restart at 0 and 1; Z3 stands alone at
   * 0.
   */
  public static final int INDEX_O3 = 0;
  public static final int INDEX_O5 = 3;
  public static final int INDEX_O6 = 55;
  public static final int INDEX_P = 7;
  public static final int INDEX_P0 = 34;
  public static final int INDEX_P2 = 4;
  public static final int INDEX_P3 = 1;
  /**
   * P4 to Y4 count 0 to 9 without a gap, so the array they read must hold at least 10 entries.
   */
  public static final int INDEX_P4 = 0;
  public static final int INDEX_P5 = 4;
  public static final int INDEX_P6 = 56;
  public static final int INDEX_Q = 8;
  public static final int INDEX_Q0 = 35;
  public static final int INDEX_Q2 = 5;
  public static final int INDEX_Q3 = 2;
  public static final int INDEX_Q4 = 1;
  public static final int INDEX_Q5 = 5;
  /**
   * Q6 = 59 jumps over 57 and 58 from P6 = 56, and no constant in this class holds either number.
   * Those two slots are never picked by name, yet an entry added before them still moves Q6
   * through X6.
   */
  public static final int INDEX_Q6 = 59;
  public static final int INDEX_R = 9;
  public static final int INDEX_R0 = 36;
  public static final int INDEX_R2 = 6;
  public static final int INDEX_R4 = 2;
  public static final int INDEX_R5 = 6;
  public static final int INDEX_R6 = 60;
  public static final int INDEX_S = 10;
  public static final int INDEX_S0 = 37;
  public static final int INDEX_S2 = 7;
  public static final int INDEX_S4 = 3;
  public static final int INDEX_S5 = 7;
  public static final int INDEX_S6 = 61;
  public static final int INDEX_T = 11;
  /**
   * T0 = 39 follows S0 = 37. No constant ending in 0 holds 38, so that slot of the array read with
   * this run has no name.
   */
  public static final int INDEX_T0 = 39;
  public static final int INDEX_T2 = 8;
  public static final int INDEX_T3 = 0;
  public static final int INDEX_T4 = 4;
  public static final int INDEX_T5 = 8;
  public static final int INDEX_T6 = 62;
  public static final int INDEX_U = 12;
  public static final int INDEX_U0 = 40;
  public static final int INDEX_U2 = 9;
  public static final int INDEX_U3 = 1;
  public static final int INDEX_U4 = 5;
  public static final int INDEX_U5 = 9;
  public static final int INDEX_U6 = 63;
  public static final int INDEX_V = 13;
  public static final int INDEX_V0 = 41;
  public static final int INDEX_V2 = 10;
  public static final int INDEX_V4 = 6;
  public static final int INDEX_V5 = 10;
  public static final int INDEX_V6 = 64;
  public static final int INDEX_W = 14;
  public static final int INDEX_W2 = 11;
  public static final int INDEX_W3 = 0;
  public static final int INDEX_W4 = 7;
  public static final int INDEX_W5 = 11;
  public static final int INDEX_W6 = 65;
  public static final int INDEX_X = 15;
  /**
   * X0, Y0 and Z0 form a short run of 0, 1 and 2, separate from the h0 run, which also starts at
   * 0.
   */
  public static final int INDEX_X0 = 0;
  public static final int INDEX_X2 = 12;
  public static final int INDEX_X3 = 1;
  public static final int INDEX_X4 = 8;
  public static final int INDEX_X5 = 12;
  public static final int INDEX_X6 = 66;
  public static final int INDEX_Y = 16;
  public static final int INDEX_Y0 = 1;
  public static final int INDEX_Y2 = 13;
  public static final int INDEX_Y4 = 9;
  public static final int INDEX_Y5 = 13;
  public static final int INDEX_Z = 17;
  public static final int INDEX_Z0 = 2;
  public static final int INDEX_Z2 = 14;
  public static final int INDEX_Z3 = 0;
  public static final int INDEX_Z5 = 14;
  /**
   * Z6 = 0 sits outside the run that starts at a6 = 15, so no constant ending in 6 names positions
   * 1 to 14.
   */
  public static final int INDEX_Z6 = 0;
  /**
   * a0 = 18, b0 = 19 and c0 = 20 repeat the numbers of z0, A0 and B0. They cannot continue the h0
   * run, which already uses 18, so they count against some array of their own.
   */
  public static final int INDEX_a0 = 18;
  public static final int INDEX_a1 = 3;
  public static final int INDEX_a2 = 0;
  /**
   * a3 = 15 and b3 = 16 are followed by c3 = 19 and d3 = 20, so this group skips positions 17 and
   * 18.
   */
  public static final int INDEX_a3 = 15;
  public static final int INDEX_a4 = 1;
  public static final int INDEX_a6 = 15;
  /**
   * a7 and b7 are the only names ending in 7, and they start at 1, so position 0 of their array is
   * never picked by name.
   */
  public static final int INDEX_a7 = 1;
  public static final int INDEX_b0 = 19;
  public static final int INDEX_b1 = 4;
  public static final int INDEX_b2 = 1;
  public static final int INDEX_b3 = 16;
  public static final int INDEX_b4 = 2;
  public static final int INDEX_b6 = 16;
  public static final int INDEX_b7 = 2;
  public static final int INDEX_c0 = 20;
  public static final int INDEX_c1 = 5;
  public static final int INDEX_c3 = 19;
  public static final int INDEX_c6 = 17;
  public static final int INDEX_d1 = 6;
  public static final int INDEX_d3 = 20;
  /**
   * d4 to f4 count 0 to 2, and d5 to k5 count 0 to 7, which needs an array of at least 8 entries.
   */
  public static final int INDEX_d4 = 0;
  public static final int INDEX_d5 = 0;
  public static final int INDEX_d6 = 18;
  public static final int INDEX_e2 = 0;
  public static final int INDEX_e4 = 1;
  public static final int INDEX_e5 = 1;
  public static final int INDEX_e6 = 19;
  public static final int INDEX_f0 = 3;
  public static final int INDEX_f3 = 0;
  public static final int INDEX_f4 = 2;
  public static final int INDEX_f5 = 2;
  public static final int INDEX_f6 = 20;
  public static final int INDEX_g1 = 0;
  public static final int INDEX_g2 = 0;
  public static final int INDEX_g3 = 1;
  public static final int INDEX_g5 = 3;
  public static final int INDEX_g6 = 21;
  public static final int INDEX_h0 = 0;
  public static final int INDEX_h1 = 1;
  public static final int INDEX_h2 = 1;
  public static final int INDEX_h3 = 2;
  public static final int INDEX_h5 = 4;
  public static final int INDEX_h6 = 22;
  public static final int INDEX_i0 = 1;
  public static final int INDEX_i4 = 0;
  public static final int INDEX_i5 = 5;
  public static final int INDEX_i6 = 23;
  public static final int INDEX_j0 = 2;
  public static final int INDEX_j1 = 0;
  /**
   * j3 starts at 1 rather than 0. The run goes k3 = 2, l3 = 3, m3 = 4, then n3 = 6 skips 5, and it
   * ends at q3 = 9, so its array needs ten entries even though only eight are named.
   */
  public static final int INDEX_j3 = 1;
  public static final int INDEX_j4 = 1;
  public static final int INDEX_j5 = 6;
  public static final int INDEX_j6 = 24;
  public static final int INDEX_k0 = 3;
  public static final int INDEX_k1 = 1;
  public static final int INDEX_k3 = 2;
  public static final int INDEX_k4 = 2;
  public static final int INDEX_k5 = 7;
  public static final int INDEX_k6 = 25;
  public static final int INDEX_l = 0;
  public static final int INDEX_l0 = 4;
  public static final int INDEX_l1 = 2;
  public static final int INDEX_l2 = 0;
  public static final int INDEX_l3 = 3;
  public static final int INDEX_l4 = 3;
  public static final int INDEX_l6 = 26;
  public static final int INDEX_m = 1;
  public static final int INDEX_m0 = 5;
  public static final int INDEX_m2 = 1;
  public static final int INDEX_m3 = 4;
  public static final int INDEX_m4 = 4;
  public static final int INDEX_m6 = 27;
  public static final int INDEX_n = 2;
  public static final int INDEX_n0 = 6;
  public static final int INDEX_n1 = 0;
  public static final int INDEX_n2 = 2;
  public static final int INDEX_n3 = 6;
  public static final int INDEX_n6 = 28;
  public static final int INDEX_o = 3;
  public static final int INDEX_o0 = 7;
  public static final int INDEX_o1 = 1;
  public static final int INDEX_o3 = 7;
  public static final int INDEX_o6 = 29;
  public static final int INDEX_p = 4;
  public static final int INDEX_p0 = 8;
  public static final int INDEX_p1 = 2;
  public static final int INDEX_p3 = 8;
  public static final int INDEX_p6 = 30;
  public static final int INDEX_q = 5;
  public static final int INDEX_q0 = 9;
  public static final int INDEX_q1 = 3;
  public static final int INDEX_q3 = 9;
  public static final int INDEX_q6 = 31;
  public static final int INDEX_r = 6;
  public static final int INDEX_r0 = 10;
  public static final int INDEX_r1 = 4;
  public static final int INDEX_r6 = 32;
  public static final int INDEX_s = 7;
  public static final int INDEX_s0 = 11;
  public static final int INDEX_s1 = 5;
  /**
   * s3 to z3 count 0 to 7 with no gap, eight positions in all.
   */
  public static final int INDEX_s3 = 0;
  public static final int INDEX_s6 = 33;
  public static final int INDEX_t0 = 12;
  public static final int INDEX_t1 = 6;
  public static final int INDEX_t3 = 1;
  public static final int INDEX_t6 = 34;
  public static final int INDEX_u0 = 13;
  public static final int INDEX_u1 = 7;
  public static final int INDEX_u3 = 2;
  public static final int INDEX_u6 = 35;
  /**
   * v to x count 0 to 2, and v5 to z5 count 0 to 4, so their arrays need at least 3 and 5 entries.
   */
  public static final int INDEX_v = 0;
  public static final int INDEX_v0 = 14;
  public static final int INDEX_v1 = 8;
  public static final int INDEX_v3 = 3;
  public static final int INDEX_v5 = 0;
  public static final int INDEX_v6 = 36;
  public static final int INDEX_w = 1;
  public static final int INDEX_w0 = 15;
  public static final int INDEX_w1 = 9;
  public static final int INDEX_w3 = 4;
  public static final int INDEX_w5 = 1;
  public static final int INDEX_w6 = 37;
  public static final int INDEX_x = 2;
  public static final int INDEX_x0 = 16;
  public static final int INDEX_x1 = 10;
  public static final int INDEX_x3 = 5;
  public static final int INDEX_x5 = 2;
  public static final int INDEX_x6 = 38;
  public static final int INDEX_y0 = 17;
  public static final int INDEX_y1 = 11;
  public static final int INDEX_y3 = 6;
  public static final int INDEX_y5 = 3;
  public static final int INDEX_y6 = 39;
  public static final int INDEX_z0 = 18;
  public static final int INDEX_z1 = 12;
  public static final int INDEX_z3 = 7;
  public static final int INDEX_z5 = 4;
  public static final int INDEX_z6 = 40;
  /**
   * Twenty-nine values in ascending order, so valid positions are 0 to 28. Elements are picked by
   * place, not by value. ARRAY_a and ARRAY_e both begin 2130903104, 2130903111, but at position 2
   * ARRAY_a holds 2130903112 while ARRAY_e holds 2130903247, so a position counted for one yields
   * a different id from the other.
   */
  public static final int[] ARRAY_a = new int[] {
    2130903104,
    2130903111,
    2130903112,
    2130903310,
    2130903311,
    2130903312,
    2130903313,
    2130903314,
    2130903315,
    2130903353,
    2130903370,
    2130903371,
    2130903402,
    2130903506,
    2130903513,
    2130903519,
    2130903520,
    2130903524,
    2130903543,
    2130903564,
    2130903686,
    2130903806,
    2130903854,
    2130903861,
    2130903862,
    2130903992,
    2130903996,
    2130904123,
    2130904136
  };
  /**
   * One element, so 0 is the only valid position. The same value 16842931 also opens ARRAY_U1,
   * ARRAY_B2 and ARRAY_z4.
   */
  public static final int[] ARRAY_b = new int[] { 16842931 };
  /**
   * Only position 0 is valid. 16843071 also sits at position 0 of ARRAY_e0 and at position 3 of
   * ARRAY_K5.
   */
  public static final int[] ARRAY_c = new int[] { 16843071 };
  /**
   * Zero-length array: no position is valid, so any read, even at 0, throws
   * ArrayIndexOutOfBoundsException, and a loop over it runs no times.
   */
  public static final int[] ARRAY_d = new int[] { };
  public static final int[] ARRAY_e = new int[] {
    2130903104,
    2130903111,
    2130903247,
    2130903506,
    2130903996,
    2130904136
  };
  public static final int[] ARRAY_f = new int[] {
    2130903424,
    2130903549
  };
  /**
   * Eight entries, ascending, with one smaller value at the front. 16842994 is also element 1 of
   * both ARRAY_s5 and ARRAY_k7.
   */
  public static final int[] ARRAY_g = new int[] {
    16842994,
    2130903165,
    2130903166,
    2130903675,
    2130903676,
    2130903802,
    2130903916,
    2130903920
  };
  /**
   * Holds the same six values in the same order as ARRAY_n5. They are still two separate arrays,
   * so == on them is false while Arrays.equals is true, and any position gives the same value from
   * either.
   */
  public static final int[] ARRAY_h = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  /**
   * 16843161 shows how one value lands at different places: it is element 1 here, element 0 of
   * ARRAY_j and the only element of ARRAY_o5.
   */
  public static final int[] ARRAY_i = new int[] {
    16842960,
    16843161
  };
  public static final int[] ARRAY_j = new int[] {
    16843161,
    16843849,
    16843850,
    16843851
  };
  public static final int[] ARRAY_k = new int[] {
    16842964,
    16843919,
    16844096,
    2130903402,
    2130903425,
    2130903665,
    2130903666,
    2130903953
  };
  public static final int[] ARRAY_t = new int[] {
    2130903947,
    2130903948,
    2130903950,
    2130903951
  };
  public static final int[] ARRAY_u = new int[] {
    2130903661,
    2130903662,
    2130903663
  };
  /**
   * ARRAY_y and ARRAY_z share a shape of one smaller value followed by three larger ones. The
   * 16843074 that opens ARRAY_z is element 2 of ARRAY_q5.
   */
  public static final int[] ARRAY_y = new int[] {
    16843033,
    2130903938,
    2130904121,
    2130904122
  };
  public static final int[] ARRAY_z = new int[] {
    16843074,
    2130904117,
    2130904118,
    2130904119
  };
  /**
   * 16842804, the first value here, also opens ARRAY_B, ARRAY_g0, ARRAY_c4, ARRAY_Y6 and ARRAY_d7,
   * while every other entry of this array is smaller than 16843668.
   */
  public static final int[] ARRAY_A = new int[] {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };
  /**
   * Twenty-two entries. Several of its values reappear in ARRAY_u5 at other positions: 2130903485
   * is element 16 here and 12 there, and 2130904093 is element 21 here and 15 there. A position is
   * tied to one array, never to the value.
   */
  public static final int[] ARRAY_B = new int[] {
    16842804,
    2130903098,
    2130903099,
    2130903100,
    2130903101,
    2130903102,
    2130903383,
    2130903384,
    2130903385,
    2130903386,
    2130903388,
    2130903389,
    2130903390,
    2130903391,
    2130903406,
    2130903454,
    2130903485,
    2130903494,
    2130903590,
    2130903668,
    2130904038,
    2130904093
  };
  /**
   * The longest array here, with 127 ascending entries, so valid positions are 0 to 126, from
   * 16842839 to 2130904197. Its values come in consecutive blocks with holes, so a position must
   * be counted and cannot be worked out from the value. 2130903042 is element 2 and 2130903054 is
   * element 14, yet 2130903056 is element 15 because 2130903055 is not listed.
   */
  public static final int[] ARRAY_C = new int[] {
    16842839,
    16842926,
    2130903042,
    2130903043,
    2130903044,
    2130903045,
    2130903046,
    2130903047,
    2130903048,
    2130903049,
    2130903050,
    2130903051,
    2130903052,
    2130903053,
    2130903054,
    2130903056,
    2130903057,
    2130903058,
    2130903059,
    2130903060,
    2130903061,
    2130903062,
    2130903063,
    2130903064,
    2130903065,
    2130903066,
    2130903067,
    2130903068,
    2130903069,
    2130903070,
    2130903071,
    2130903072,
    2130903073,
    2130903074,
    2130903078,
    2130903079,
    2130903080,
    2130903081,
    2130903082,
    2130903097,
    2130903140,
    2130903158,
    2130903159,
    2130903160,
    2130903161,
    2130903162,
    2130903168,
    2130903169,
    2130903195,
    2130903205,
    2130903260,
    2130903261,
    2130903262,
    2130903264,
    2130903265,
    2130903266,
    2130903267,
    2130903284,
    2130903286,
    2130903297,
    2130903325,
    2130903367,
    2130903368,
    2130903369,
    2130903373,
    2130903378,
    2130903395,
    2130903396,
    2130903399,
    2130903400,
    2130903401,
    2130903519,
    2130903537,
    2130903671,
    2130903672,
    2130903673,
    2130903674,
    2130903677,
    2130903678,
    2130903679,
    2130903680,
    2130903681,
    2130903682,
    2130903683,
    2130903684,
    2130903685,
    2130903831,
    2130903832,
    2130903833,
    2130903853,
    2130903855,
    2130903869,
    2130903871,
    2130903872,
    2130903873,
    2130903896,
    2130903897,
    2130903898,
    2130903899,
    2130903930,
    2130903931,
    2130904004,
    2130904061,
    2130904063,
    2130904064,
    2130904065,
    2130904067,
    2130904068,
    2130904069,
    2130904070,
    2130904081,
    2130904082,
    2130904138,
    2130904139,
    2130904141,
    2130904142,
    2130904174,
    2130904188,
    2130904189,
    2130904190,
    2130904191,
    2130904192,
    2130904193,
    2130904194,
    2130904195,
    2130904196,
    2130904197
  };
  public static final int[] ARRAY_D = new int[] {
    2130903105,
    2130903115,
    2130903116,
    2130903118,
    2130903119,
    2130903120,
    2130903521,
    2130903522,
    2130903752,
    2130903812,
    2130904172,
    2130904173
  };
  public static final int[] ARRAY_E = new int[] {
    16843065,
    2130903511,
    2130903544,
    2130903763,
    2130903909,
    2130903911,
    2130904150,
    2130904153,
    2130904155
  };
  /**
   * 2130903402 recurs across many arrays at different places: element 1 here and in ARRAY_x4,
   * element 0 of ARRAY_X1, element 3 of ARRAY_k and element 12 of ARRAY_a.
   */
  public static final int[] ARRAY_F = new int[] {
    2130903113,
    2130903402,
    2130903442,
    2130903443,
    2130903444,
    2130903445,
    2130903446,
    2130903514,
    2130903805,
    2130903824,
    2130903826,
    2130903827
  };
  public static final int[] ARRAY_G = new int[] {
    16843072,
    2130903558
  };
  /**
   * Twenty-two entries. Positions 13 to 19 hold exactly the seven values of ARRAY_t2 in the same
   * order, so ARRAY_t2 element k equals element k + 13 here; for example, 2130903824 is element 3
   * of ARRAY_t2 and element 16 here.
   */
  public static final int[] ARRAY_H = new int[] {
    16843039,
    16843040,
    16843840,
    2130903113,
    2130903127,
    2130903128,
    2130903129,
    2130903130,
    2130903131,
    2130903133,
    2130903134,
    2130903135,
    2130903500,
    2130903709,
    2130903710,
    2130903711,
    2130903824,
    2130903826,
    2130903827,
    2130903830,
    2130903903,
    2130903906
  };
  public static final int[] ARRAY_d0 = new int[] {
    2130903083
  };
  /**
   * Thirteen entries, five of which also appear in ARRAY_Z4. 2130903319, for one, is element 10
   * here but element 3 there.
   */
  public static final int[] ARRAY_e0 = new int[] {
    16843071,
    16843072,
    2130903172,
    2130903173,
    2130903174,
    2130903176,
    2130903177,
    2130903178,
    2130903316,
    2130903317,
    2130903319,
    2130903320,
    2130903322
  };
  /**
   * Forty-two ascending entries, so positions run 0 to 41 and the last one holds 2130904098.
   * Appending keeps every existing position valid, but inserting in the middle moves all later
   * ones.
   */
  public static final int[] ARRAY_g0 = new int[] {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130903198,
    2130903199,
    2130903203,
    2130903204,
    2130903206,
    2130903207,
    2130903208,
    2130903210,
    2130903211,
    2130903212,
    2130903213,
    2130903214,
    2130903215,
    2130903216,
    2130903221,
    2130903222,
    2130903223,
    2130903225,
    2130903240,
    2130903241,
    2130903242,
    2130903243,
    2130903244,
    2130903245,
    2130903246,
    2130903416,
    2130903512,
    2130903525,
    2130903529,
    2130903884,
    2130903903,
    2130903906,
    2130903913,
    2130904083,
    2130904098
  };
  /**
   * Seven entries. 2130903900 and 2130903922 also appear in ARRAY_e3, as elements 4 and 6 here but
   * 1 and 2 there, while ARRAY_e3 opens with 2130903196, one below the 2130903197 that opens this
   * array.
   */
  public static final int[] ARRAY_W0 = new int[] {
    2130903197,
    2130903217,
    2130903218,
    2130903219,
    2130903900,
    2130903921,
    2130903922
  };
  public static final int[] ARRAY_e1 = new int[] {
    2130903545,
    2130903547,
    2130903548
  };
  public static final int[] ARRAY_f1 = new int[] {
    2130903236,
    2130903239
  };
  /**
   * 2130903740 is element 1 here and the only element of ARRAY_F4.
   */
  public static final int[] ARRAY_i1 = new int[] {
    2130903237,
    2130903740,
    2130903901
  };
  /**
   * Twenty-three entries. 2130904123 is element 18 here, element 27 of ARRAY_a and also appears in
   * ARRAY_c7.
   */
  public static final int[] ARRAY_m1 = new int[] {
    2130903251,
    2130903252,
    2130903253,
    2130903323,
    2130903427,
    2130903428,
    2130903429,
    2130903430,
    2130903431,
    2130903432,
    2130903433,
    2130903434,
    2130903441,
    2130903496,
    2130903755,
    2130903891,
    2130903893,
    2130903954,
    2130904123,
    2130904125,
    2130904126,
    2130904133,
    2130904137
  };
  public static final int[] ARRAY_K1 = new int[] {
    2130903599,
    2130903600
  };
  public static final int[] ARRAY_N1 = new int[] {
    16843173,
    16843551,
    16844359,
    2130903084,
    2130903586
  };
  public static final int[] ARRAY_O1 = new int[] {
    16843015,
    2130903163,
    2130903170,
    2130903171
  };
  /**
   * 124 ascending entries. ARRAY_S1 shares its first 13 values but then inserts 16843189 and
   * 16843190, so each shared value after them sits two places later there. For example, 16843551
   * is element 13 here and element 15 in ARRAY_S1, so a position counted on one cannot be used on
   * the other.
   */
  public static final int[] ARRAY_P1 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130903087,
    2130903088,
    2130903122,
    2130903123,
    2130903124,
    2130903191,
    2130903305,
    2130903306,
    2130903382,
    2130903465,
    2130903466,
    2130903467,
    2130903468,
    2130903469,
    2130903470,
    2130903471,
    2130903472,
    2130903473,
    2130903474,
    2130903475,
    2130903476,
    2130903477,
    2130903479,
    2130903480,
    2130903481,
    2130903482,
    2130903483,
    2130903502,
    2130903601,
    2130903602,
    2130903603,
    2130903604,
    2130903605,
    2130903606,
    2130903607,
    2130903608,
    2130903609,
    2130903610,
    2130903611,
    2130903612,
    2130903613,
    2130903614,
    2130903615,
    2130903616,
    2130903617,
    2130903618,
    2130903619,
    2130903620,
    2130903621,
    2130903622,
    2130903623,
    2130903624,
    2130903625,
    2130903626,
    2130903627,
    2130903628,
    2130903629,
    2130903630,
    2130903631,
    2130903632,
    2130903633,
    2130903634,
    2130903635,
    2130903636,
    2130903637,
    2130903638,
    2130903639,
    2130903640,
    2130903641,
    2130903642,
    2130903643,
    2130903644,
    2130903645,
    2130903646,
    2130903648,
    2130903649,
    2130903650,
    2130903651,
    2130903652,
    2130903653,
    2130903654,
    2130903655,
    2130903656,
    2130903659,
    2130903664,
    2130903796,
    2130903797,
    2130903839,
    2130903846,
    2130903851,
    2130903863,
    2130903864,
    2130903865,
    2130904158,
    2130904160,
    2130904162,
    2130904179
  };
  /**
   * 115 entries. It agrees with ARRAY_P1 only at position 0: element 1 is 16842965 here but
   * 16842960 there, so the two lists run out of step from the second place on.
   */
  public static final int[] ARRAY_Q1 = new int[] {
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16842996,
    16842997,
    16842998,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843701,
    16843702,
    16843840,
    16844091,
    16844092,
    2130903122,
    2130903123,
    2130903124,
    2130903191,
    2130903229,
    2130903230,
    2130903231,
    2130903232,
    2130903233,
    2130903302,
    2130903305,
    2130903306,
    2130903465,
    2130903466,
    2130903467,
    2130903468,
    2130903469,
    2130903470,
    2130903471,
    2130903472,
    2130903473,
    2130903474,
    2130903475,
    2130903476,
    2130903477,
    2130903479,
    2130903480,
    2130903481,
    2130903482,
    2130903483,
    2130903502,
    2130903593,
    2130903601,
    2130903602,
    2130903603,
    2130903604,
    2130903605,
    2130903606,
    2130903607,
    2130903608,
    2130903609,
    2130903610,
    2130903611,
    2130903612,
    2130903613,
    2130903614,
    2130903615,
    2130903616,
    2130903617,
    2130903618,
    2130903619,
    2130903620,
    2130903621,
    2130903622,
    2130903623,
    2130903624,
    2130903625,
    2130903626,
    2130903627,
    2130903628,
    2130903629,
    2130903630,
    2130903631,
    2130903632,
    2130903633,
    2130903634,
    2130903635,
    2130903636,
    2130903637,
    2130903638,
    2130903639,
    2130903640,
    2130903641,
    2130903642,
    2130903643,
    2130903644,
    2130903645,
    2130903646,
    2130903648,
    2130903649,
    2130903650,
    2130903651,
    2130903652,
    2130903653,
    2130903654,
    2130903655,
    2130903656,
    2130903659,
    2130903660,
    2130903664
  };
  public static final int[] ARRAY_R1 = new int[] {
    2130903308,
    2130903850
  };
  /**
   * 122 entries. Compared with ARRAY_P1 it adds 16843189, 16843190, 2130903301 and 2130903366 and
   * leaves out 2130903619, 2130903642, 2130903863, 2130903864, 2130904158 and 2130904179, which is
   * why 124 + 4 − 6 gives 122.
   */
  public static final int[] ARRAY_S1 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130903087,
    2130903088,
    2130903122,
    2130903123,
    2130903124,
    2130903191,
    2130903301,
    2130903305,
    2130903306,
    2130903366,
    2130903382,
    2130903465,
    2130903466,
    2130903467,
    2130903468,
    2130903469,
    2130903470,
    2130903471,
    2130903472,
    2130903473,
    2130903474,
    2130903475,
    2130903476,
    2130903477,
    2130903479,
    2130903480,
    2130903481,
    2130903482,
    2130903483,
    2130903502,
    2130903601,
    2130903602,
    2130903603,
    2130903604,
    2130903605,
    2130903606,
    2130903607,
    2130903608,
    2130903609,
    2130903610,
    2130903611,
    2130903612,
    2130903613,
    2130903614,
    2130903615,
    2130903616,
    2130903617,
    2130903618,
    2130903620,
    2130903621,
    2130903622,
    2130903623,
    2130903624,
    2130903625,
    2130903626,
    2130903627,
    2130903628,
    2130903629,
    2130903630,
    2130903631,
    2130903632,
    2130903633,
    2130903634,
    2130903635,
    2130903636,
    2130903637,
    2130903638,
    2130903639,
    2130903640,
    2130903641,
    2130903643,
    2130903644,
    2130903645,
    2130903646,
    2130903648,
    2130903649,
    2130903650,
    2130903651,
    2130903652,
    2130903653,
    2130903654,
    2130903655,
    2130903656,
    2130903659,
    2130903664,
    2130903796,
    2130903797,
    2130903839,
    2130903846,
    2130903851,
    2130903865,
    2130904160,
    2130904162
  };
  public static final int[] ARRAY_T1 = new int[] {
    2130903585,
    2130903952
  };
  public static final int[] ARRAY_U1 = new int[] {
    16842931,
    2130903596,
    2130903597,
    2130903598,
    2130903647,
    2130903657,
    2130903658
  };
  public static final int[] ARRAY_V1 = new int[] {
    2130903095,
    2130903347,
    2130903348,
    2130903349,
    2130903350,
    2130903351,
    2130903352,
    2130903354,
    2130903355,
    2130903356,
    2130903761
  };
  public static final int[] ARRAY_W1 = new int[] {
    2130903093,
    2130903094,
    2130903121,
    2130903259,
    2130903387,
    2130903499,
    2130903929,
    2130904105
  };
  /**
   * A single element. ARRAY_d2 likewise holds one value, and that value is element 0 of ARRAY_Z1.
   */
  public static final int[] ARRAY_X1 = new int[] {
    2130903402
  };
  public static final int[] ARRAY_Y1 = new int[] {
    2130903250,
    2130903402,
    2130903435,
    2130903512,
    2130903913,
    2130903917
  };
  public static final int[] ARRAY_Z1 = new int[] {
    2130903125,
    2130903126
  };
  /**
   * Seventeen entries opening with 16842766, the same value that opens ARRAY_n4, ARRAY_a5 and
   * ARRAY_K5 but sits at element 1 of ARRAY_o4.
   */
  public static final int[] ARRAY_c2 = new int[] {
    16842766,
    2130903113,
    2130903114,
    2130903139,
    2130903402,
    2130903416,
    2130903447,
    2130903448,
    2130903512,
    2130903523,
    2130903754,
    2130903860,
    2130903884,
    2130903903,
    2130903906,
    2130903913,
    2130904169
  };
  public static final int[] ARRAY_d2 = new int[] {
    2130903125
  };
  public static final int[] ARRAY_f2 = new int[] {
    2130903575,
    2130903669
  };
  /**
   * Seven values with no holes, so here position equals value minus 2130903486; for example,
   * 2130903490 is element 4. This only holds because the run is unbroken.
   */
  public static final int[] ARRAY_i2 = new int[] {
    2130903486,
    2130903487,
    2130903488,
    2130903489,
    2130903490,
    2130903491,
    2130903492
  };
  public static final int[] ARRAY_j2 = new int[] {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130903484,
    2130903493,
    2130903494,
    2130903495,
    2130904167
  };
  public static final int[] ARRAY_k2 = new int[] {
    16843017,
    16843264,
    2130903497
  };
  /**
   * ARRAY_p2 is this array without its middle value, so 16842961 is element 2 here but element 1
   * there.
   */
  public static final int[] ARRAY_o2 = new int[] {
    16842755,
    16842960,
    16842961
  };
  public static final int[] ARRAY_p2 = new int[] {
    16842755,
    16842961
  };
  public static final int[] ARRAY_q2 = new int[] {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };
  public static final int[] ARRAY_r2 = new int[] {
    16843173,
    16844052
  };
  public static final int[] ARRAY_s2 = new int[] {
    2130903086,
    2130903136,
    2130903157,
    2130903324,
    2130903344,
    2130903538,
    2130903539,
    2130903540,
    2130903541,
    2130903822,
    2130903886,
    2130903887,
    2130903888,
    2130904181
  };
  public static final int[] ARRAY_t2 = new int[] {
    2130903709,
    2130903710,
    2130903711,
    2130903824,
    2130903826,
    2130903827,
    2130903830
  };
  public static final int[] ARRAY_u2 = new int[] {
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130903346,
    2130903498,
    2130903796,
    2130903798,
    2130904158,
    2130904160,
    2130904162
  };
  /**
   * ARRAY_v2 and ARRAY_x2 both have 21 entries and match on their first 16 entries, but their
   * tails are offset by one. ARRAY_v2 ends 2130904183 to 2130904187 and ARRAY_x2 ends 2130904182
   * to 2130904186, so 2130904184 is element 17 of ARRAY_v2 and element 18 of ARRAY_x2.
   */
  public static final int[] ARRAY_v2 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130903346,
    2130903498,
    2130903796,
    2130903798,
    2130904160,
    2130904162,
    2130904183,
    2130904184,
    2130904185,
    2130904186,
    2130904187
  };
  public static final int[] ARRAY_w2 = new int[] {
    2130903346,
    2130903382,
    2130903498,
    2130903583,
    2130903798,
    2130903839,
    2130903841,
    2130903842,
    2130903843,
    2130903844,
    2130903923,
    2130904160
  };
  public static final int[] ARRAY_x2 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130903346,
    2130903498,
    2130903796,
    2130903798,
    2130904160,
    2130904162,
    2130904182,
    2130904183,
    2130904184,
    2130904185,
    2130904186
  };
  public static final int[] ARRAY_y2 = new int[] {
    2130903498,
    2130903798,
    2130903799,
    2130903800,
    2130903814,
    2130903816,
    2130903817,
    2130904164,
    2130904165,
    2130904166,
    2130904176,
    2130904177,
    2130904178
  };
  /**
   * Seventy-six entries. It lacks 16842960 and 16842972, which ARRAY_P1 has near its start, so it
   * falls out of step with ARRAY_P1 at position 1 and ends with four values ARRAY_P1 does not
   * hold.
   */
  public static final int[] ARRAY_z2 = new int[] {
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130903122,
    2130903123,
    2130903124,
    2130903191,
    2130903305,
    2130903306,
    2130903502,
    2130903601,
    2130903602,
    2130903603,
    2130903604,
    2130903605,
    2130903606,
    2130903607,
    2130903608,
    2130903609,
    2130903610,
    2130903611,
    2130903612,
    2130903613,
    2130903614,
    2130903615,
    2130903616,
    2130903617,
    2130903618,
    2130903619,
    2130903620,
    2130903621,
    2130903622,
    2130903623,
    2130903624,
    2130903625,
    2130903626,
    2130903627,
    2130903628,
    2130903629,
    2130903630,
    2130903631,
    2130903632,
    2130903633,
    2130903634,
    2130903636,
    2130903637,
    2130903638,
    2130903639,
    2130903640,
    2130903641,
    2130903642,
    2130903643,
    2130903644,
    2130903645,
    2130903646,
    2130903648,
    2130903649,
    2130903650,
    2130903651,
    2130903652,
    2130903653,
    2130903654,
    2130903655,
    2130903656,
    2130903659,
    2130903664,
    2130903753,
    2130903757,
    2130903762,
    2130903766
  };
  public static final int[] ARRAY_A2 = new int[] {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130903371,
    2130903376,
    2130903758,
    2130903912
  };
  public static final int[] ARRAY_B2 = new int[] {
    16842931,
    16842996,
    16842997,
    16843137
  };
  public static final int[] ARRAY_C2 = new int[] {
    2130903542,
    2130903546
  };
  public static final int[] ARRAY_D2 = new int[] {
    16843436,
    16843437
  };
  /**
   * ARRAY_E2 holds four consecutive values, and ARRAY_F2 just below holds six, so in each one
   * position equals value minus its first value.
   */
  public static final int[] ARRAY_E2 = new int[] {
    2130903106,
    2130903107,
    2130903108,
    2130903109
  };
  public static final int[] ARRAY_F2 = new int[] {
    2130903712,
    2130903713,
    2130903714,
    2130903715,
    2130903716,
    2130903717
  };
  public static final int[] ARRAY_G2 = new int[] {
    16843296,
    2130903918,
    2130903919
  };
  /**
   * Twenty-one entries. Its elements 1 to 4, 16843191 to 16843194, are elements 0 to 3 of
   * ARRAY_r3, one place lower there.
   */
  public static final int[] ARRAY_K2 = new int[] {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130903113,
    2130903114,
    2130903332,
    2130903402,
    2130903524,
    2130903526,
    2130903527,
    2130903528,
    2130903530,
    2130903531,
    2130903884,
    2130903903,
    2130903906,
    2130903984,
    2130903985
  };
  public static final int[] ARRAY_e3 = new int[] {
    2130903196,
    2130903900,
    2130903922
  };
  public static final int[] ARRAY_i3 = new int[] {
    16843277,
    2130903357,
    2130903358,
    2130903359,
    2130903360,
    2130903811,
    2130903870,
    2130904198,
    2130904199,
    2130904200
  };
  public static final int[] ARRAY_r3 = new int[] {
    16843191,
    16843192,
    16843193,
    16843194,
    2130903556,
    2130903568,
    2130903569,
    2130903576,
    2130903577,
    2130903581
  };
  public static final int[] ARRAY_C3 = new int[] {
    16843237,
    2130903175,
    2130903198,
    2130903200,
    2130903201,
    2130903202,
    2130903203,
    2130903884,
    2130903903,
    2130903906,
    2130903949,
    2130903984,
    2130903985
  };
  /**
   * ARRAY_S3 is this array minus its middle value, so 2130904170 is element 2 here, element 1 of
   * ARRAY_S3 and the only element of ARRAY_r5.
   */
  public static final int[] ARRAY_N3 = new int[] {
    2130903170,
    2130903190,
    2130904170
  };
  public static final int[] ARRAY_R3 = new int[] {
    2130903372,
    2130903374,
    2130903375,
    2130903377,
    2130903591
  };
  public static final int[] ARRAY_S3 = new int[] {
    2130903170,
    2130904170
  };
  /**
   * The pair 2130903903, 2130903906 appears side by side in ARRAY_H, ARRAY_g0, ARRAY_c2, ARRAY_K2,
   * ARRAY_C3, ARRAY_Z4, ARRAY_z4 and ARRAY_K5, each time at different positions.
   */
  public static final int[] ARRAY_V3 = new int[] {
    2130903903,
    2130903906
  };
  /**
   * ARRAY_Y3 and ARRAY_c4 differ only at position 0: 16843958 here and 16842804 there, with
   * positions 1 and 2 equal.
   */
  public static final int[] ARRAY_Y3 = new int[] {
    16843958,
    16844159,
    2130903668
  };
  public static final int[] ARRAY_c4 = new int[] {
    16842804,
    16844159,
    2130903668
  };
  public static final int[] ARRAY_g4 = new int[] {
    2130903238,
    2130903584
  };
  public static final int[] ARRAY_h4 = new int[] {
    2130903687,
    2130903689,
    2130903805,
    2130903993,
    2130904124
  };
  public static final int[] ARRAY_n4 = new int[] {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };
  public static final int[] ARRAY_o4 = new int[] {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130903055,
    2130903075,
    2130903077,
    2130903085,
    2130903309,
    2130903530,
    2130903531,
    2130903813,
    2130903910,
    2130904144
  };
  public static final int[] ARRAY_p4 = new int[] {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130903859,
    2130903986
  };
  public static final int[] ARRAY_q4 = new int[] {
    2130903767,
    2130903768,
    2130903769,
    2130903770,
    2130903771,
    2130903772
  };
  public static final int[] ARRAY_r4 = new int[] {
    2130903087,
    2130903088,
    2130903382,
    2130903795,
    2130903797,
    2130903839,
    2130903863,
    2130903864,
    2130903865,
    2130904160
  };
  public static final int[] ARRAY_s4 = new int[] {
    2130903815,
    2130903818
  };
  public static final int[] ARRAY_t4 = new int[] {
    2130903091,
    2130903345,
    2130903593,
    2130903773,
    2130903796,
    2130903914
  };
  public static final int[] ARRAY_u4 = new int[] {
    2130903361,
    2130903594
  };
  public static final int[] ARRAY_v4 = new int[] {
    2130904035,
    2130904036,
    2130904037
  };
  public static final int[] ARRAY_w4 = new int[] {
    16843093,
    16843097,
    16843173,
    2130903708,
    2130903903
  };
  public static final int[] ARRAY_x4 = new int[] {
    2130903113,
    2130903402,
    2130903554,
    2130903555,
    2130903560,
    2130903561,
    2130903565,
    2130903566,
    2130903567,
    2130903579,
    2130903580,
    2130903581,
    2130903589,
    2130903759
  };
  public static final int[] ARRAY_y4 = new int[] {
    2130903505,
    2130903563,
    2130903760,
    2130903824,
    2130903830
  };
  /**
   * Thirty-five entries, so valid positions are 0 to 34; 16842931 at position 0 also opens
   * ARRAY_b.
   */
  public static final int[] ARRAY_z4 = new int[] {
    16842931,
    16842964,
    16842973,
    16843039,
    2130903142,
    2130903374,
    2130903375,
    2130903393,
    2130903402,
    2130903505,
    2130903555,
    2130903557,
    2130903559,
    2130903560,
    2130903561,
    2130903562,
    2130903567,
    2130903568,
    2130903569,
    2130903570,
    2130903571,
    2130903572,
    2130903573,
    2130903574,
    2130903578,
    2130903581,
    2130903582,
    2130903759,
    2130903903,
    2130903906,
    2130903987,
    2130903988,
    2130903989,
    2130903990,
    2130904145
  };
  public static final int[] ARRAY_A4 = new int[] {
    2130903235,
    2130904034
  };
  public static final int[] ARRAY_B4 = new int[] {
    2130903096,
    2130903379,
    2130903380,
    2130903381,
    2130903667,
    2130903749,
    2130903756,
    2130903801,
    2130903809,
    2130903820,
    2130903885,
    2130903933,
    2130903934,
    2130903935,
    2130903936,
    2130903937,
    2130904146,
    2130904147,
    2130904148
  };
  public static final int[] ARRAY_C4 = new int[] {
    16843126,
    16843465,
    2130903821
  };
  public static final int[] ARRAY_D4 = new int[] {
    2130903946
  };
  public static final int[] ARRAY_E4 = new int[] {
    16842972,
    16843551,
    2130903635,
    2130903796,
    2130904179
  };
  public static final int[] ARRAY_F4 = new int[] {
    2130903740
  };
  public static final int[] ARRAY_H4 = new int[] {
    2130903764,
    2130904171
  };
  public static final int[] ARRAY_I4 = new int[] {
    2130903823,
    2130903829
  };
  public static final int[] ARRAY_J4 = new int[] {
    16842948,
    16842987,
    16842993,
    2130903449,
    2130903450,
    2130903451,
    2130903452,
    2130903453,
    2130903595,
    2130903883,
    2130903928,
    2130903939
  };
  public static final int[] ARRAY_K4 = new int[] {
    2130903550
  };
  public static final int[] ARRAY_L4 = new int[] {
    2130903132
  };
  public static final int[] ARRAY_N4 = new int[] {
    16842970,
    16843039,
    16843296,
    16843364,
    2130903240,
    2130903300,
    2130903362,
    2130903501,
    2130903532,
    2130903592,
    2130903866,
    2130903867,
    2130903894,
    2130903895,
    2130903991,
    2130904000,
    2130904180
  };
  public static final int[] ARRAY_O4 = new int[] {
    2130903327,
    2130903328,
    2130903329,
    2130903330,
    2130903331,
    2130903333,
    2130903334,
    2130903335,
    2130903336,
    2130903337
  };
  public static final int[] ARRAY_Z4 = new int[] {
    2130903316,
    2130903317,
    2130903318,
    2130903319,
    2130903320,
    2130903321,
    2130903322,
    2130903903,
    2130903906,
    2130903984,
    2130903985
  };
  public static final int[] ARRAY_a5 = new int[] {
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130903503,
    2130903504,
    2130903587,
    2130903588,
    2130904106,
    2130904107,
    2130904108,
    2130904109,
    2130904110,
    2130904114,
    2130904115,
    2130904116,
    2130904120,
    2130904150,
    2130904151,
    2130904152,
    2130904154
  };
  public static final int[] ARRAY_b5 = new int[] {
    2130903925,
    2130903926,
    2130903927
  };
  public static final int[] ARRAY_c5 = new int[] {
    16843039,
    2130903076,
    2130903089,
    2130903110,
    2130903113,
    2130903114,
    2130903402,
    2130903750
  };
  public static final int[] ARRAY_l5 = new int[] {
    16842930,
    16843126,
    16843131,
    16843362,
    2130903854
  };
  public static final int[] ARRAY_m5 = new int[] {
    16842960,
    2130903307
  };
  public static final int[] ARRAY_n5 = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  public static final int[] ARRAY_o5 = new int[] {
    16843161
  };
  public static final int[] ARRAY_p5 = new int[] {
    2130903363
  };
  public static final int[] ARRAY_q5 = new int[] {
    16843044,
    16843045,
    16843074,
    2130903915,
    2130903932,
    2130904002,
    2130904003,
    2130904005,
    2130904111,
    2130904112,
    2130904113,
    2130904149,
    2130904156,
    2130904157
  };
  public static final int[] ARRAY_r5 = new int[] {
    2130904170
  };
  public static final int[] ARRAY_s5 = new int[] {
    16842754,
    16842994,
    16843087
  };
  /**
   * Twenty-six ascending values from 2130904006. Position equals value minus 2130904006 only up to
   * element 21, which is 2130904027; after that 2130904029 is element 22 and 2130904031 is element
   * 23, since 2130904028 and 2130904030 are not listed.
   */
  public static final int[] ARRAY_t5 = new int[] {
    2130904006,
    2130904007,
    2130904008,
    2130904009,
    2130904010,
    2130904011,
    2130904012,
    2130904013,
    2130904014,
    2130904015,
    2130904016,
    2130904017,
    2130904018,
    2130904019,
    2130904020,
    2130904021,
    2130904022,
    2130904023,
    2130904024,
    2130904025,
    2130904026,
    2130904027,
    2130904029,
    2130904031,
    2130904032,
    2130904033
  };
  public static final int[] ARRAY_u5 = new int[] {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130903485,
    2130903494,
    2130904038,
    2130904093
  };
  public static final int[] ARRAY_I5 = new int[] {
    2130904088
  };
  /**
   * Sixty-seven entries, so positions run 0 to 66. Elements 0 to 6 are the smaller values, element
   * 7 is 2130903146 and element 66 is 2130903999.
   */
  public static final int[] ARRAY_K5 = new int[] {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130903146,
    2130903147,
    2130903148,
    2130903149,
    2130903150,
    2130903151,
    2130903152,
    2130903153,
    2130903154,
    2130903155,
    2130903156,
    2130903338,
    2130903339,
    2130903340,
    2130903341,
    2130903342,
    2130903343,
    2130903408,
    2130903409,
    2130903410,
    2130903411,
    2130903412,
    2130903413,
    2130903417,
    2130903418,
    2130903419,
    2130903420,
    2130903421,
    2130903422,
    2130903423,
    2130903426,
    2130903507,
    2130903508,
    2130903509,
    2130903510,
    2130903515,
    2130903516,
    2130903517,
    2130903518,
    2130903834,
    2130903835,
    2130903836,
    2130903837,
    2130903838,
    2130903847,
    2130903848,
    2130903849,
    2130903856,
    2130903857,
    2130903858,
    2130903903,
    2130903906,
    2130903941,
    2130903942,
    2130903943,
    2130903944,
    2130903945,
    2130903997,
    2130903998,
    2130903999
  };
  public static final int[] ARRAY_Y6 = new int[] {
    16842804,
    2130903414,
    2130903415
  };
  /**
   * Thirty ascending entries. 2130903310 to 2130903315 fill positions 5 to 10 here and positions 3
   * to 8 of ARRAY_a, so the same six values are two places apart in the two arrays.
   */
  public static final int[] ARRAY_c7 = new int[] {
    16842927,
    16843072,
    2130903164,
    2130903248,
    2130903249,
    2130903310,
    2130903311,
    2130903312,
    2130903313,
    2130903314,
    2130903315,
    2130903686,
    2130903688,
    2130903751,
    2130903759,
    2130903803,
    2130903804,
    2130903854,
    2130903992,
    2130903994,
    2130903995,
    2130904123,
    2130904127,
    2130904128,
    2130904129,
    2130904130,
    2130904131,
    2130904132,
    2130904134,
    2130904135
  };
  public static final int[] ARRAY_d7 = new int[] {
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130903113
  };
  /**
   * Twelve entries. For k from 0 to 10, element k here equals element k + 1 of ARRAY_u2, which
   * opens with 16843551. The last value, 2130904158, is element 11 here but element 16 of
   * ARRAY_u2.
   */
  public static final int[] ARRAY_e7 = new int[] {
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130904158
  };
  public static final int[] ARRAY_f7 = new int[] {
    16842960,
    2130903103,
    2130903303,
    2130903304,
    2130903397,
    2130903594,
    2130903793,
    2130903839,
    2130903940,
    2130904159,
    2130904161
  };
  public static final int[] ARRAY_g7 = new int[] {
    2130903307,
    2130903879,
    2130903880,
    2130903881,
    2130903882
  };
  public static final int[] ARRAY_h7 = new int[] {
    16842752,
    16842970,
    2130903825,
    2130903828,
    2130904103
  };
  public static final int[] ARRAY_i7 = new int[] {
    16842964,
    2130903113,
    2130903114
  };
  public static final int[] ARRAY_j7 = new int[] {
    16842948
  };
  /**
   * Three entries. 16842960 at position 0 also fills position 0 of ARRAY_i, ARRAY_m5 and ARRAY_f7,
   * position 1 of ARRAY_o2 and ARRAY_n4, and position 2 of ARRAY_o4.
   */
  public static final int[] ARRAY_k7 = new int[] {
    16842960,
    16842994,
    16842995
  };
}
