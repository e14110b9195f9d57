#!/bin/bash
# device-tests.sh OUT: the test classes that run on the device runners, as surefire patterns (build/app/pom.xml runs
# them in a JVM each).
set -euo pipefail
cd "$(dirname "$0")/.."
grep -rlE '@RunWith\((DeviceTestRunner|SignedInTestRunner|FastingProgramTestRunner|BackEndTestRunner)::class\)' src/test/java |
  sed -E 's#^src/test/java/##; s#\.(kt|java)$#.java#' | sort > "$1"
