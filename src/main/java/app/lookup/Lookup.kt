package app.lookup

/** The companion of an enum whose entries are found by their API code. */
interface Lookup
