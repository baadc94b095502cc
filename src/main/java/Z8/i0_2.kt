/*
 * An abstract node tied to the job in `job`; b() detaches it, either by swapping the job's state
 * from this node to D_2.j or by unlinking it from a list when the state is a b0_2 whose d() is
 * non-null. All changes go through atomic compare-and-set calls, so concurrent callers can race
 * safely.
 */
package Z8

abstract class i0_2 : d9.k_2(), N_2, b0_2, P8.l_2 {
	/**
	 * Must be assigned before b() or toString() runs, since reading it unset throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var job: n0_2

	override fun a(): Boolean = true

	override fun b() {
		val owner = job
		// Each pass rereads the job's state; a new pass starts only when the state compare-and-set
		// fails and the state has moved to a different value.
		while (true) {
			val state = owner.F()
			if (state !is i0_2) {
				if (state is b0_2 && state.d() != null) {
					// Unlink this node from the list it is in
					while (true) {
						val next = h()
						if (next is d9.r_2) {
							return
						}
						if (next === this) {
							return
						}
						next as d9.k_2
						val removedUpdater = d9.k_2.g
						// One r_2 wrapper per successor is stored through k_2.g and reused by
						// later attempts.
						var removed = removedUpdater.get(next) as d9.r_2?
						if (removed == null) {
							removed = d9.r_2(next)
							removedUpdater.set(next, removed)
						}
						// Retried only while this node's e field still points at next; otherwise
						// the inner loop reads h() again.
						do {
							val nextUpdater = d9.k_2.e
							if (nextUpdater.compareAndSet(this, next, removed)) {
								next.e()
								return
							}
						} while (nextUpdater.get(this) === next)
					}
				}
				return
			}
			if (state !== this) {
				return
			}
			// This node is the job's whole state: replace it with D_2.j
			val empty = D_2.j
			do {
				val stateUpdater = n0_2.e
				if (stateUpdater.compareAndSet(owner, state, empty)) {
					return
				}
			} while (stateUpdater.get(owner) === state)
		}
	}

	override fun d(): p0_2? = null

	override fun toString(): String = "${javaClass.simpleName}@${D_2.i(this)}[job@${
		D_2.i(job)
	}]"

	abstract fun l(cause: Throwable?)

}
