package app.mapper

/** Handed to VoucherConsumer; the voucher mapping is done in place there. */
class ApiMapper
