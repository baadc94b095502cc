package app.api

import com.google.gson.Gson

/** The JSON codec the voucher requests serialise their bodies with. */
class Api(val gson: Gson)
