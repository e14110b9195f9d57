#!/bin/bash
# Unpacks each AAR that maven-dependency-plugin copied to $1/GROUP/ARTIFACT/VERSION and installs its classes.jar
# as GROUP:ARTIFACT:VERSION:jar in the local repository ($2), as `mvn install:install-file` would, so that the
# app module resolves it as a jar.
set -euo pipefail
aars=$1; repo=$2
for d in "$aars"/*/*/*; do
  v=$(basename "$d"); a=$(basename "$(dirname "$d")"); g=$(basename "$(dirname "$(dirname "$d")")")
  unzip -q -o "$d"/*.aar -d "$d" classes.jar 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
  dest="$repo/${g//.//}/$a/$v"
  mkdir -p "$dest"
  if [ -f "$d/classes.jar" ]; then
    cmp -s "$d/classes.jar" "$dest/$a-$v.jar" || cp "$d/classes.jar" "$dest/$a-$v.jar"
  else
    # an AAR with no classes: an empty jar
    [ -f "$dest/$a-$v.jar" ] || (cd "$d" && jar cf "$dest/$a-$v.jar" -C "$d" AndroidManifest.xml)
  fi
  grep -qs "^$a-$v.jar>=\$" "$dest/_remote.repositories" || echo "$a-$v.jar>=" >> "$dest/_remote.repositories"
done
