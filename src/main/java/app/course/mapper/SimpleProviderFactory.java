/*
 * Stateless factory whose get() returns a fresh CourseMapper wrapping a new ContentBuilderMapper
 * on every call.
 */
package app.course.mapper;

import dagger.internal.Factory;

import com.jalvivo.obvibex.datacontentbuilder.ContentBuilderMapper;

public final class SimpleProviderFactory implements Factory<CourseMapper> {
  @Override
  public CourseMapper get() {
    return new CourseMapper(new ContentBuilderMapper());
  }

  public static SimpleProviderFactory create() {
    return new SimpleProviderFactory();
  }
}
