package app.store

/** A store of the app's data, kept in memory (Koin qualifier "memory") or in the database ("disk"). */
interface Store

/** The [Store] kept in memory. */
class InMemoryStore : Store

/** The [Store] kept in the database. */
class DatabaseStore(
    @JvmField val database: com.obralix.coupons.data.database.AppDatabase,
    @JvmField val json: com.google.gson.Gson,
    @JvmField val logger: app.logging.ErrorReporter,
) : Store
