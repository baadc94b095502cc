package app.query

import com.obralix.coupons.data.database.AppDatabase

/** Runs the app's queries against [database]. */
class QueryRepository(@JvmField val database: AppDatabase)
