// Stands in for the sign-in and token service: checks user name and password against the data
// set, hands out tokens that expire after a set time, and swaps a refresh token for new tokens.
package fakeserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Sessions {

    static final class Tokens {
        final String token;
        final String refreshToken;

        Tokens(String token, String refreshToken) {
            this.token = token;
            this.refreshToken = refreshToken;
        }
    }

    private static final class Session {
        final DataSet.User user;
        final long expiresAt;

        Session(DataSet.User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private final DataSet data;
    private final long ttlMillis;
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, DataSet.User> byRefreshToken = new HashMap<>();

    Sessions(DataSet data, long ttlSeconds) {
        this.data = data;
        this.ttlMillis = ttlSeconds * 1000;
    }

    /** The user with this user name and password, or null. */
    DataSet.User signIn(String userName, String password) {
        for (DataSet.User user : data.users) {
            if (user.userName.equals(userName) && user.password.equals(password)) {
                return user;
            }
        }
        return null;
    }

    synchronized Tokens open(DataSet.User user) {
        Tokens tokens = new Tokens(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        byToken.put(tokens.token, new Session(user, System.currentTimeMillis() + ttlMillis));
        byRefreshToken.put(tokens.refreshToken, user);
        return tokens;
    }

    /** The user of a token that is known and not expired, or null. */
    synchronized DataSet.User user(String token) {
        Session session = token == null ? null : byToken.get(token);
        if (session == null) {
            return null;
        }
        if (System.currentTimeMillis() >= session.expiresAt) {
            byToken.remove(token);
            return null;
        }
        return session.user;
    }

    /** The user of a known refresh token, which is used up by this; null for an unknown one. */
    synchronized DataSet.User refresh(String refreshToken) {
        return refreshToken == null ? null : byRefreshToken.remove(refreshToken);
    }
}
