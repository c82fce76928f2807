package app.prefs;

import q.i.c.f0.a;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Empty subclass, so EstimateRevenueRequest stays readable from its generic superclass at runtime.
 */
public final class EstimateRevenueRequestTypeToken extends a<EstimateRevenueRequest> {
}
