package vn.cyretro.fingovapp.data.model;

/**
 * One deposit in a money detail (ListDepositDetail).
 */
public class DepositDetail {
}
