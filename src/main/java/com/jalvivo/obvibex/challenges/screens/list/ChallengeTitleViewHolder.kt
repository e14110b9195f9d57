/*
 * Wraps the generated binding of a challenge title row and hands its root view to
 * BaseChallengeViewHolder.
 */
package com.jalvivo.obvibex.challenges.screens.list

import challengelist.BaseChallengeViewHolder
import com.jalvivo.obvibex.challenges.databinding.ChallengeTitleBinding

class ChallengeTitleViewHolder(val binding: ChallengeTitleBinding) : BaseChallengeViewHolder(binding.root)
