package com.qualario.agsconnecteddriver.base

/**
 * Parent of the Rest repositories. RepositoryComponent.inject(BaseRepository) injects no members
 * into it, so it holds nothing of its own.
 */
open class BaseRepository
