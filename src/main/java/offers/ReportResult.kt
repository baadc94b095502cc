package offers

/** The outcome of a report request (E#11), as the voucher screen's reports name it: [SubCategoryOutcome]. */
typealias ReportResult = SubCategoryOutcome
