/*
 * Dagger scope kept at runtime: a binding with it is shared within one component that declares it.
 */
package com.qualario.agsconnecteddriver.injection.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
