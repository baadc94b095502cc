package branch

/** Hands the share builder the Branch SDK, which the builder reaches through its own objects. */
class BranchProvider
