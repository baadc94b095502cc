package offers

/** The outcome of a report request, as the voucher screen's reports name it: [SubCategoryOutcome]. */
typealias ReportResult = SubCategoryOutcome
