package app.userprofile.model

import com.jalvivo.obvibex.domainuser.models.SolreDex

/**
 * Its own class, so the container keeps one focus zone set per profile.
 */
@JvmInline
value class JalviVel(val value: Set<SolreDex>) {
    /** The value under the name the onboarding tracker reads it by. */
    val jalviVel: Set<SolreDex> get() = value

    /** The same value under the name the onboarding's profile request reads. */
    val zones: Set<SolreDex> get() = value
}
