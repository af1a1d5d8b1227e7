/*
 * Carries the session and user of an analytics payload together with optional page, entry and item
 * contexts.
 */
package axis.android.sdk.analytics.model

data class PayloadContext(
	var session: PayloadSession,
	var user: PayloadUser,
	var page: PayloadContextsItemPage? = null,
	var entry: PayloadContextsItemEntry? = null,
	var item: PayloadContextsItemItem? = null
){

	/**
	 * Each secondary constructor passes null for the trailing fields it omits, matching the
	 * primary defaults, so fixed-arity overloads exist.
	 */
	constructor(session: PayloadSession, user: PayloadUser) : this(
			session,
			user,
			null,
			null,
			null)

	constructor(session: PayloadSession, user: PayloadUser, page: PayloadContextsItemPage?) : this(
			session,
			user,
			page,
			null,
			null)

	constructor(session: PayloadSession, user: PayloadUser, page: PayloadContextsItemPage?, entry: PayloadContextsItemEntry?) : this(
			session,
			user,
			page,
			entry,
			null
	)
}
