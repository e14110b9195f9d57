#!/bin/bash
# device-tests.sh OUT: the test classes that run on the device runners, as surefire patterns (build/app/pom.xml runs
# them in a JVM each), and the classes marked "// Runs in a test JVM of its own" (Compose clicks whose launches
# never run once an earlier class in a shared JVM leaves Compose's UI dispatcher stuck).
set -euo pipefail
cd "$(dirname "$0")/.."
{ grep -rlE '@RunWith\((DeviceTestRunner|SignedInTestRunner|FastingProgramTestRunner|BackEndTestRunner)::class\)' src/test/java
  grep -rl '^// Runs in a test JVM of its own' src/test/java || true; } |
  sed -E 's#^src/test/java/##; s#\.(kt|java)$#.java#' | sort -u > "$1"
