package app.prefs;

import q.i.c.f0.a;

import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

/**
 * Empty subclass, so LoginMisaIdResponse stays readable from its generic superclass at runtime.
 */
public final class LoginMisaIdResponseTypeToken extends a<LoginMisaIdResponse> {
}
