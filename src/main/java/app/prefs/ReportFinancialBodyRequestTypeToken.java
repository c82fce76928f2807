package app.prefs;

import q.i.c.f0.a;

import vn.cyretro.fingovapp.data.params.ReportFinancialBodyRequest;

/**
 * Empty subclass, so ReportFinancialBodyRequest stays readable from its generic superclass at
 * runtime.
 */
public final class ReportFinancialBodyRequestTypeToken extends a<ReportFinancialBodyRequest> {
}
